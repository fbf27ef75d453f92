/*
 * Assigns and clears AllowRecordFragment's single RecyclerView field from the given source view.
 * unbind throws if this binding has already been cleared.
 */
package com.evvaza.xhtz.module.allow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class AllowRecordFragment_ViewBinding implements Unbinder {
  private AllowRecordFragment target;

  public AllowRecordFragment_ViewBinding(AllowRecordFragment target, View source) {
    this.target = target;

    target.fragmentRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_recycleView, "field 'fragmentRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllowRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecycleView = null;
  }
}
