/*
 * Looks up MachinesNextActivity's five bound views, including the PinnedHeaderRecyclerView and the
 * empty-state LinearLayout, from the decor view or from a given root, and nulls them on unbind.
 * Each lookup throws, naming the field, if the id is missing or the view has the wrong class. The
 * target is cleared first, so a second unbind throws.
 */
package com.evvaza.xhtz.module.machines;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;

public class MachinesNextActivity_ViewBinding implements Unbinder {
  private MachinesNextActivity target;

  public MachinesNextActivity_ViewBinding(MachinesNextActivity target) {
    // Defaults the search root to the window's decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MachinesNextActivity_ViewBinding(MachinesNextActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The layout must declare this id as a PinnedHeaderRecyclerView, or the typed lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_order_list, "field 'mRecyclerView'", PinnedHeaderRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MachinesNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeated unbind fail at the guard above.
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.mRecyclerView = null;
    target.emptyView = null;
  }
}
