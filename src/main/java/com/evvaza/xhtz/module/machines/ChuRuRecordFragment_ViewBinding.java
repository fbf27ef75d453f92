/*
 * Fills ChuRuRecordFragment's RecyclerView field from a root view and clears it again. The lookup
 * throws, naming the field, if the id is missing or is not a RecyclerView. unbind drops its target
 * first, so a second call fails instead of clearing twice.
 */
package com.evvaza.xhtz.module.machines;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class ChuRuRecordFragment_ViewBinding implements Unbinder {
  private ChuRuRecordFragment target;

  public ChuRuRecordFragment_ViewBinding(ChuRuRecordFragment target, View source) {
    this.target = target;

    target.fragmentRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_recycleView, "field 'fragmentRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChuRuRecordFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecycleView = null;
  }
}
