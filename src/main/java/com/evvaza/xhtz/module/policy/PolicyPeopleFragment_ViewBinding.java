/*
 * Fills the fragment's five view fields from the given source view by id, and unbind sets them
 * back to null. The constructor does all the lookups at once, and unbind may run only once per
 * binding.
 */
package com.evvaza.xhtz.module.policy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;
import com.evvaza.xhtz.view.pinnedheader.SideBar;

public class PolicyPeopleFragment_ViewBinding implements Unbinder {
  private PolicyPeopleFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view has the wrong type, and its
   * message names the field.
   */
  public PolicyPeopleFragment_ViewBinding(PolicyPeopleFragment target, View source) {
    this.target = target;

    target.recyclerLinear = Utils.findRequiredViewAsType(source, R.id.recycler_linear, "field 'recyclerLinear'", PinnedHeaderRecyclerView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    target.tvTiShi = Utils.findRequiredViewAsType(source, R.id.tv_ti_shi, "field 'tvTiShi'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PolicyPeopleFragment target = this.target;
    // target is set to null before the fields are cleared, so a second call to unbind throws
    // instead of clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLinear = null;
    target.sidebar = null;
    target.tvTiShi = null;
    target.emptyView = null;
    target.mRefreshLayout = null;
  }
}
