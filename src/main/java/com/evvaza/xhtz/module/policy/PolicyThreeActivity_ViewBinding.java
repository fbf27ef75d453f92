/*
 * Binds the six view fields of PolicyThreeActivity by id and clears them again. The one-argument
 * constructor roots the lookup at the window's decor view. findRequiredViewAsType throws when an
 * id is missing or its view is not the expected class. unbind nulls each bound field and throws
 * IllegalStateException if it is called a second time.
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

public class PolicyThreeActivity_ViewBinding implements Unbinder {
  private PolicyThreeActivity target;

  public PolicyThreeActivity_ViewBinding(PolicyThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyThreeActivity_ViewBinding(PolicyThreeActivity target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PolicyThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.backIv = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
