/*
 * Fills AllowRecordActivity's five view fields by id from a source view, and nulls them again on
 * unbind. The one-argument constructor searches the window's decor view, which holds the content
 * set by setContentView. Each lookup fails if its id is absent or the view is not the declared
 * type.
 */
package com.evvaza.xhtz.module.allow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evvaza.xhtz.R;

public class AllowRecordActivity_ViewBinding implements Unbinder {
  private AllowRecordActivity target;

  public AllowRecordActivity_ViewBinding(AllowRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllowRecordActivity_ViewBinding(AllowRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    AllowRecordActivity target = this.target;
    // target is cleared before the fields, so a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.backIv = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
  }
}
