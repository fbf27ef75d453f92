/*
 * Assigns ChuRuRecordActivity's five view fields from the source view, which by default is the
 * window's decor view, and clears them again in unbind. No listeners are attached here; the
 * activity sets its own in initListener.
 */
package com.evvaza.xhtz.module.machines;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evvaza.xhtz.R;

public class ChuRuRecordActivity_ViewBinding implements Unbinder {
    private ChuRuRecordActivity target;

    public ChuRuRecordActivity_ViewBinding(ChuRuRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChuRuRecordActivity_ViewBinding(ChuRuRecordActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is absent or the view has
        // another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    }

    @Override
    public void unbind() {
        ChuRuRecordActivity target = this.target;
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.backIv = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
    }
}
