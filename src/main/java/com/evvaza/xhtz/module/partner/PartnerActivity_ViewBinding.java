/*
 * Binds PartnerActivity's eleven annotated view fields by id under a root view and sets them back
 * to null on unbind. No listeners are attached here; the activity sets up its own clicks.
 */
package com.evvaza.xhtz.module.partner;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;
import com.evvaza.xhtz.view.pinnedheader.SideBar;

public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  /**
   * Uses the decor view as the root, so setContentView must run first. PartnerActivity.onCreate
   * calls it before ButterKnife.bind.
   */
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerActivity_ViewBinding(PartnerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // a different type, so a layout mismatch fails as soon as binding runs.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerLinear = Utils.findRequiredViewAsType(source, R.id.recycler_linear, "field 'recyclerLinear'", PinnedHeaderRecyclerView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    target.tvTiShi = Utils.findRequiredViewAsType(source, R.id.tv_ti_shi, "field 'tvTiShi'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_zhi_jie = Utils.findRequiredViewAsType(source, R.id.tv_zhi_jie, "field 'tv_zhi_jie'", TextView.class);
    target.tv_jian_jie = Utils.findRequiredViewAsType(source, R.id.tv_jian_jie, "field 'tv_jian_jie'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target field is nulled before the views are cleared, so a second unbind throws "Bindings
    // already cleared."
    PartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // If the network callback in initData runs after this point, the view fields it writes to are
    // already null.
    target.backIv = null;
    target.tvTitle = null;
    target.recyclerLinear = null;
    target.sidebar = null;
    target.tvTiShi = null;
    target.emptyView = null;
    target.tv_total = null;
    target.tv_zhi_jie = null;
    target.tv_jian_jie = null;
    target.tvSearch = null;
    target.etSearch = null;
  }
}
