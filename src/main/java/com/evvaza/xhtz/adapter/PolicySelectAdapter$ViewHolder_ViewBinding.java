/*
 * Binds PolicySelectAdapter.ViewHolder with ButterKnife: the constructor finds the serial text,
 * checkbox and not-usable label in the row and assigns them to the holder, and unbind nulls all
 * three so the holder drops its view references.
 */
package com.evvaza.xhtz.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class PolicySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PolicySelectAdapter.ViewHolder target;

  public PolicySelectAdapter$ViewHolder_ViewBinding(PolicySelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three.
    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvNoUse = Utils.findRequiredViewAsType(source, R.id.tv_no_use, "field 'tvNoUse'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicySelectAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSnCode = null;
    target.cbCheck = null;
    target.tvNoUse = null;
  }
}
