/*
 * Binds BindBankPayActivity's back icon, title and code input by id from a source view, the
 * window's decor view unless one is passed, and nulls them again on unbind.
 */
package com.evvaza.xhtz.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.view.VerificationCodeEditText;

public class BindBankPayActivity_ViewBinding implements Unbinder {
  private BindBankPayActivity target;

  public BindBankPayActivity_ViewBinding(BindBankPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBankPayActivity_ViewBinding(BindBankPayActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Lookup fails with an exception naming the field if the input is missing or not a
    // VerificationCodeEditText.
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", VerificationCodeEditText.class);
  }

  @Override
  public void unbind() {
    BindBankPayActivity target = this.target;
    // Clearing target first makes a second unbind call throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.inputCode = null;
  }
}
