/*
 * Fills PolicyOneActivity's four view fields from a root view and sets them to null again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root, so it
 * has to run after setContentView has placed the layout.
 */
package com.evvaza.xhtz.module.policy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evvaza.xhtz.R;

public class PolicyOneActivity_ViewBinding implements Unbinder {
  private PolicyOneActivity target;

  public PolicyOneActivity_ViewBinding(PolicyOneActivity target) {
    // Delegates so that both constructors share the same lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyOneActivity_ViewBinding(PolicyOneActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PolicyOneActivity target = this.target;
    // Guards against a second unbind; target is cleared first so the binding no longer refers to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
