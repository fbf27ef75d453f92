/*
 * Connects ForgetPasswordActivity to its layout. The constructor looks up each view by id under a
 * root view and stores it in the activity's field. It also sends clicks on the code button, back
 * icon and submit button to onViewClicked. unbind later clears those fields and listeners, and can
 * succeed only once.
 */
package com.evvaza.xhtz.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View getCodeTvView;
  private View backIvView;
  private View forgetBtnView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time instead of as a null field later.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on the code button
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mobileCodeEt = Utils.findRequiredViewAsType(source, R.id.mobile_code_et, "field 'mobileCodeEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    target.loginCbPassword = Utils.findRequiredViewAsType(source, R.id.login_cb_password, "field 'loginCbPassword'", CheckBox.class);
    target.loginCbConfirmPassword = Utils.findRequiredViewAsType(source, R.id.login_cb_confirm_password, "field 'loginCbConfirmPassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_btn, "method 'onViewClicked'");
    forgetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws; target is set to null first, so it serves as the marker that bindings
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.getCodeTv = null;
    target.mobileCodeEt = null;
    target.passwordEt = null;
    target.confirmPasswordEt = null;
    target.loginCbPassword = null;
    target.loginCbConfirmPassword = null;

    // Detaching the listeners removes the views' references back to the activity.
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    forgetBtnView.setOnClickListener(null);
    forgetBtnView = null;
  }
}
