/*
 * Looks up five views of the pay screen by id under a root view and stores them in the activity's
 * fields. unbind later clears those fields and drops the held activity, so a second unbind throws.
 */
package com.evvaza.xhtz.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.VerificationCodeEditText;

public class TiXianPayActivity_ViewBinding implements Unbinder {
  private TiXianPayActivity target;

  public TiXianPayActivity_ViewBinding(TiXianPayActivity target) {
    // With no root view given, the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianPayActivity_ViewBinding(TiXianPayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", VerificationCodeEditText.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    TiXianPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.inputCode = null;
    target.tvMessage = null;
    target.tvMoney = null;
  }
}
