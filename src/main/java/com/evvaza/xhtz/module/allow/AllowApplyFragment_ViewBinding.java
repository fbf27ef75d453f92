/*
 * Assigns and clears AllowApplyFragment's single RecyclerView field from the source view passed
 * in. unbind throws if this binding has already been cleared.
 */
package com.evvaza.xhtz.module.allow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class AllowApplyFragment_ViewBinding implements Unbinder {
  private AllowApplyFragment target;

  public AllowApplyFragment_ViewBinding(AllowApplyFragment target, View source) {
    this.target = target;

    target.fragmentRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_recycleView, "field 'fragmentRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllowApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecycleView = null;
  }
}
