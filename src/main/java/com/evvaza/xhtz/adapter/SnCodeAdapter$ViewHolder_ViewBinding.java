/*
 * Binds the three views of a SnCodeAdapter row holder by resource id, and unbind later clears
 * them. The constructor looks each view up in the source view, and it fails if a view is missing
 * or has the wrong type.
 */
package com.evvaza.xhtz.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class SnCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SnCodeAdapter.ViewHolder target;

  public SnCodeAdapter$ViewHolder_ViewBinding(SnCodeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvNoUse = Utils.findRequiredViewAsType(source, R.id.tv_no_use, "field 'tvNoUse'", TextView.class);
  }

  @Override
  public void unbind() {
    SnCodeAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSnCode = null;
    target.cbCheck = null;
    target.tvNoUse = null;
  }
}
