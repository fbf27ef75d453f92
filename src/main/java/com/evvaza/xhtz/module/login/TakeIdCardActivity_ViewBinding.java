/*
 * Assigns TakeIdCardActivity's back icon, title, tip and take-button fields from a view tree, and
 * on unbind nulls them so the views can be released. A missing or mistyped view makes the
 * constructor throw through findRequiredViewAsType.
 */
package com.evvaza.xhtz.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class TakeIdCardActivity_ViewBinding implements Unbinder {
  private TakeIdCardActivity target;

  public TakeIdCardActivity_ViewBinding(TakeIdCardActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TakeIdCardActivity_ViewBinding(TakeIdCardActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.btnTake = Utils.findRequiredViewAsType(source, R.id.btn_take, "field 'btnTake'", Button.class);
  }

  @Override
  public void unbind() {
    TakeIdCardActivity target = this.target;
    // Only one unbind is allowed; target is cleared next, so a repeat call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.btnTake = null;
  }
}
