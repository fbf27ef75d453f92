/*
 * Connects ChangePasswordActivity's fields to its views and routes taps on the code link, the
 * submit button and the back icon to one onViewClicked, which tells them apart by the view passed
 * in. The constructor does all the binding, and unbind clears both the activity fields and the
 * listeners it set.
 */
package com.evvaza.xhtz.module.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

/**
 * Binds ChangePasswordActivity's views and click handlers. unbind() undoes this and may run only
 * once.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * The three clickable views are kept here, apart from the activity fields, so unbind can detach
   * their listeners. back_iv has no activity field at all.
   */
  private View getCodeTvView;
  private View forgetBtnView;
  private View backIvView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no root view given, the lookups run under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.mobileCodeEt = Utils.findRequiredViewAsType(source, R.id.mobile_code_et, "field 'mobileCodeEt'", EditText.class);
    // One lookup serves both the field and the listener: the same view is cast to TextView and
    // then given the click handler.
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // fast double tap makes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    target.loginCbPassword = Utils.findRequiredViewAsType(source, R.id.login_cb_password, "field 'loginCbPassword'", CheckBox.class);
    target.loginCbConfirmPassword = Utils.findRequiredViewAsType(source, R.id.login_cb_confirm_password, "field 'loginCbConfirmPassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.forget_btn, "field 'forgetBtn' and method 'onViewClicked'");
    target.forgetBtn = Utils.castView(view, R.id.forget_btn, "field 'forgetBtn'", Button.class);
    forgetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here; the activity keeps no field for the back icon.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.phoneEt = null;
    target.mobileCodeEt = null;
    target.getCodeTv = null;
    target.passwordEt = null;
    target.confirmPasswordEt = null;
    target.loginCbPassword = null;
    target.loginCbConfirmPassword = null;
    target.forgetBtn = null;

    // Detaching the listeners removes the views' references to target held by the inner classes.
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    forgetBtnView.setOnClickListener(null);
    forgetBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
