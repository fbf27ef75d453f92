/*
 * Binds AllowPartnerActivity's list, back icon, title and search box by id from a root view into
 * the activity's fields, and nulls them again on unbind. The one-argument constructor roots the
 * lookup at the window's decor view.
 */
package com.evvaza.xhtz.module.machines;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class AllowPartnerActivity_ViewBinding implements Unbinder {
    private AllowPartnerActivity target;

    public AllowPartnerActivity_ViewBinding(AllowPartnerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllowPartnerActivity_ViewBinding(AllowPartnerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view's type differs, so a mismatched
        // layout fails while binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        AllowPartnerActivity target = this.target;
        // Unbinding twice throws. The target is cleared before the fields, so the binding keeps no
        // reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.backIv = null;
        target.tvTitle = null;
        target.etSearch = null;
    }
}
