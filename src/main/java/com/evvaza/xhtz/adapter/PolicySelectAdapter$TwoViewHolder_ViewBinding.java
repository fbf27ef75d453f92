/*
 * Binds PolicySelectAdapter.TwoViewHolder with ButterKnife: the constructor finds the title view
 * in the row and stores it in the holder, and unbind clears it again.
 */
package com.evvaza.xhtz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class PolicySelectAdapter$TwoViewHolder_ViewBinding implements Unbinder {
  private PolicySelectAdapter.TwoViewHolder target;

  public PolicySelectAdapter$TwoViewHolder_ViewBinding(PolicySelectAdapter.TwoViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no tv_title view or that view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicySelectAdapter.TwoViewHolder target = this.target;
    // A second unbind throws, since the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
