/*
 * Connects PolicyChangeFragment's RecyclerView field to the view with id fragment_recycleView
 * inside the given root view, and clears the field again on unbind.
 */
package com.evvaza.xhtz.module.policy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class PolicyChangeFragment_ViewBinding implements Unbinder {
  private PolicyChangeFragment target;

  public PolicyChangeFragment_ViewBinding(PolicyChangeFragment target, View source) {
    this.target = target;

    target.fragmentRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_recycleView, "field 'fragmentRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PolicyChangeFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecycleView = null;
  }
}
