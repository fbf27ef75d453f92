/*
 * Fills the activity's view fields by looking up each id in a source view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that source, so it only
 * works after the activity has set its content view. findRequiredViewAsType fails with an
 * exception when an id is missing or the view has a different type, naming the field given in its
 * message.
 */
package com.evvaza.xhtz.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;

public class ZhangDanActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private ZhangDanActivity target;

  public ZhangDanActivity_ViewBinding(ZhangDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhangDanActivity_ViewBinding(ZhangDanActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerLinear = Utils.findRequiredViewAsType(source, R.id.recycler_linear, "field 'recyclerLinear'", PinnedHeaderRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.tvSelectMonth = Utils.findRequiredViewAsType(source, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
    target.tvTongJi = Utils.findRequiredViewAsType(source, R.id.tv_tong_ji, "field 'tvTongJi'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.llDongJie = Utils.findRequiredViewAsType(source, R.id.ll_dong_jie, "field 'llDongJie'", LinearLayout.class);
    target.tv_dong_jie_one = Utils.findRequiredViewAsType(source, R.id.tv_dong_jie_one, "field 'tv_dong_jie_one'", TextView.class);
    target.tv_dong_jie_two = Utils.findRequiredViewAsType(source, R.id.tv_dong_jie_two, "field 'tv_dong_jie_two'", TextView.class);
    target.tv_dong_jie_three = Utils.findRequiredViewAsType(source, R.id.tv_dong_jie_three, "field 'tv_dong_jie_three'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhangDanActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding references to the views after unbind.
    target.backIv = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.recyclerLinear = null;
    target.mRefreshLayout = null;
    target.tvSelectMonth = null;
    target.tvTongJi = null;
    target.emptyView = null;
    target.llDongJie = null;
    target.tv_dong_jie_one = null;
    target.tv_dong_jie_two = null;
    target.tv_dong_jie_three = null;
  }
}
