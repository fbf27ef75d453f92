/*
 * Connects LoginActivity to its layout. The constructor finds the account, welcome, password,
 * login button and visibility checkbox views by id under a root view and assigns them to the
 * activity. Clicks on the login button and the forget-password text go to onViewClicked through
 * debouncing listeners, so rapid repeat taps are dropped. unbind clears the fields and listeners
 * once and throws on a second call.
 */
package com.evvaza.xhtz.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The two clickable views, kept so unbind can detach their listeners; the forget-password text
   * has no field in the activity.
   */
  private View loginBtnView;
  private View forgetPasswordTvView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the lookup root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginAccountEdt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'loginAccountEdt'", EditText.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.loginPwdEdt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'loginPwdEdt'", EditText.class);
    // The login button is looked up once and serves as both the field and the click target;
    // castView fails with the description if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginCbPassword = Utils.findRequiredViewAsType(source, R.id.login_cb_password, "field 'loginCbPassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'onViewClicked'");
    forgetPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is set to null before the fields are cleared, so any later call lands on this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginAccountEdt = null;
    target.tvWelcome = null;
    target.loginPwdEdt = null;
    target.loginBtn = null;
    target.loginCbPassword = null;

    // Detaching the listeners removes the views' references back to the activity after unbind.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    forgetPasswordTvView.setOnClickListener(null);
    forgetPasswordTvView = null;
  }
}
