/*
 * Fills TiXianProgressActivity's four view fields from a view tree and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType throws if an id is absent or the view has another type.
 */
package com.evvaza.xhtz.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evvaza.xhtz.R;

public class TiXianProgressActivity_ViewBinding implements Unbinder {
  private TiXianProgressActivity target;

  public TiXianProgressActivity_ViewBinding(TiXianProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiXianProgressActivity_ViewBinding(TiXianProgressActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TiXianProgressActivity target = this.target;
    // target doubles as a bound flag: it is nulled below, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.recyclerView = null;
  }
}
