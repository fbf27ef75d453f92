/*
 * Lets a user reset a forgotten password by phone. getCode checks the 11-digit number and requests
 * an SMS captcha. submit checks the number, the captcha and that both passwords match, then posts
 * them to the find_password endpoint. Both methods keep the number they last accepted in mPhone,
 * and the phone field's watcher compares new input against it to clear stale input.
 * ButterKnife.bind must run after setContentView, before any bound view is touched.
 */
package com.evvaza.xhtz.module.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Connect;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.mobile_code_et)
    EditText mobileCodeEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;
    @BindView(R.id.login_cb_password)
    CheckBox loginCbPassword;
    @BindView(R.id.login_cb_confirm_password)
    CheckBox loginCbConfirmPassword;
    /**
     * Phone number last accepted by getCode or submit; either method sets it to null when the
     * entered number is not 11 characters long, so the watcher has nothing to compare against.
     */
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);

        //设置密码是否可见
        setPasswordCanSee(loginCbPassword,passwordEt);
        setPasswordCanSee(loginCbConfirmPassword,confirmPasswordEt);

        // When the field holds exactly 11 characters that differ from mPhone, the captcha and both
        // password fields are cleared, so a captcha sent to one number is not submitted with
        // another. Example: a code is requested for one number, then the last digit is changed;
        // the new 11-digit number empties the three fields. Edits that leave any other length
        // change nothing.
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String phone = charSequence.toString();

                if (phone.length() == 11){
                    if (mPhone != null && !mPhone.equals(phone)){
                        mobileCodeEt.setText("");
                        passwordEt.setText("");
                        confirmPasswordEt.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: empty phone, length
     * other than 11, empty captcha, empty password, confirmation not equal to the password. For
     * the password, only emptiness is checked here.
     */
    private void submit() {
        mPhone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(mPhone)){
            showToast("请输入手机号");
            return;
        }
        if (mPhone.length() != 11){
            mPhone = null;
            showToast("请输入11位手机号码");
            return;
        }
        String captcha = this.mobileCodeEt.getText().toString();
        if (TextUtils.isEmpty(captcha)){
            showToast("请输入验证码");
            return;
        }
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(password)){
            showToast("请设置8-16位数字与字母组合的登录密码");
            return;
        }

        String rePassword = confirmPasswordEt.getText().toString();
        if (!password.equals(rePassword)){
            showToast("两次设置的登录密码不一致");
            return;
        }

        showProgress();

        // The sms_register message carries phone, password, captcha and the repeated password, and
        // its serialized bytes form the request body.
        Connect.sms_register.Builder builder = Connect.sms_register.newBuilder();
        builder
                .setPhone(mPhone)
                .setPassword(password)
                .setCaptcha(captcha)
                .setRePassword(rePassword);

        // onOk only hides the progress. Success arrives as onError with code 200, which shows the
        // success toast and closes the screen. Any other code shows the server message and keeps
        // the form filled.
        NetworkManager.INSTANCE.post("index.php/mobile/connect/find_password", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {
                hideProgress();

            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                if (code == 200) {
                    showToast("修改成功！");
                    finish();
                } else {
                    showToast(errorMessage);
                }
            }
        });

    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // Same phone checks as submit; a number that passes stays in mPhone, so later edits of the
        // phone field clear the form.
        mPhone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(mPhone)){
            showToast("请输入手机号码");
            return;
        }
        if (mPhone.length() != 11){
            mPhone = null;
            showToast("请输入11位手机号码");
            return;
        }

        Connect.captcha.Builder builder = Connect.captcha.newBuilder();
        builder.setPhone(mPhone);
        builder.setType("3");
        Connect.captcha captcha = builder.build();

        showProgress();
        // The server message is shown on every onError call, but only code 200 passes the code
        // button and 60 to countDownReSend.
        NetworkManager.INSTANCE.post("index.php/mobile/connect/get_sms_captcha", captcha.toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {
                hideProgress();

            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();

                showToast(errorMessage);
                if (code == 200){
                    countDownReSend(getCodeTv,60L);
                }
            }
        });
    }

    /**
     * 设置密码是否可见
     *
     * @param loginCbPassword
     * @param loginPwdEdt
     */
    private void setPasswordCanSee(CheckBox loginCbPassword, EditText loginPwdEdt) {
        // When the box is checked, PasswordTransformationMethod masks the text; when it is
        // unchecked, HideReturnsTransformationMethod shows it. Afterwards the cursor is moved to
        // the end of the current text.
        loginCbPassword.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                loginPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                loginPwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            loginPwdEdt.setSelection(loginPwdEdt.length());
        });
    }

    /**
     * One handler serves three views, dispatched by id: the code button requests a captcha,
     * forget_btn submits the form, and the back icon closes the screen without a request.
     */
    @OnClick({R.id.get_code_tv, R.id.forget_btn,R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code_tv:
                getCode();
                break;
            case R.id.forget_btn: // 确定更改
                submit();
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
