/*
 * Resets the login password using a phone number and an SMS captcha. getCode validates the number
 * and requests a captcha of type "3", and submit validates all fields before posting phone,
 * password, captcha and repeated password as a Connect.sms_register message. Both share mPhone,
 * the number last read by either of them; the phone watcher compares new input against it and
 * clears stale inputs when a different 11-digit number is entered. A logged-in user gets the phone
 * pre-filled and locked, and on success the activity returns RESULT_OK with the phone in the
 * "phone" extra.
 */
package com.evvaza.xhtz.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Connect;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.mobile_code_et)
    EditText mobileCodeEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;
    @BindView(R.id.login_cb_password)
    CheckBox loginCbPassword;
    @BindView(R.id.login_cb_confirm_password)
    CheckBox loginCbConfirmPassword;
    @BindView(R.id.forget_btn)
    Button forgetBtn;
    /**
     * Null until getCode or submit runs, and reset to null when the entered number is not 11
     * characters long.
     */
    private String mPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        tvTitle.setText("登录密码修改");
        setPasswordCanSee();
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the number is complete and differs from the one last used, the captcha and
                // both passwords are cleared; while mPhone is null nothing is cleared. Example:
                // after requesting a code for one number, typing another 11-digit number empties
                // mobileCodeEt, passwordEt and confirmPasswordEt.
                String newPhone = s.toString();
                if (newPhone.length() == 11) {
                    if (null != mPhone && !mPhone.equals(newPhone)) {
                        mobileCodeEt.setText("");
                        passwordEt.setText("");
                        confirmPasswordEt.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the watcher is attached, so setText passes through it, but mPhone is still
        // null then and no field is cleared.
        if (UserHelper.isLogin()){
            phoneEt.setEnabled(false);
            phoneEt.setText(UserHelper.getUser().getMember_mobile());
        }
    }

    /**
     * Dispatches clicks on the back icon, submit button and code link by view id.
     */
    @OnClick({R.id.back_iv, R.id.forget_btn, R.id.get_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.forget_btn:
                submit();
                break;
            case R.id.get_code_tv:
                getCode();
                break;
            default:
                break;
        }
    }


    /**
     * 提交
     */
    private void submit() {

        // 电话
        mPhone = phoneEt.getText().toString();

        if (TextUtils.isEmpty(mPhone)) {
            showToast("请输入手机号码");
            return;
        }
        // Clearing mPhone here keeps the phone watcher from comparing against a rejected number.
        if (mPhone.length() != 11) {
            mPhone = null;
            showToast("请输入11位手机号码");
            return;
        }
        
        // 验证码
        String mobile_code = mobileCodeEt.getText().toString();

        if (TextUtils.isEmpty(mobile_code)) {
            showToast("请输入验证码");
            return;
        }
        // 密码
        String passWord = passwordEt.getText().toString();
        if (null == passWord || TextUtils.isEmpty(passWord)) {
            showToast("请输入密码");
            return;
        }

        // 密码长度验证
        if (passWord.length() < 6 || passWord.length() > 16) {
            showToast("请输入6-16位长度的密码");
            return;
        }
        // 确认密码
        String confirmPass = confirmPasswordEt.getText().toString();

        // 密码验证判断
        if (!passWord.equals(confirmPass)) {
            showToast("两次输入密码不一致，请重新输入");
            return;
        }
        showProgress();
        Connect.sms_register.Builder builder=Connect.sms_register.newBuilder();
        builder.setPhone(mPhone);
        builder.setPassword(passWord);
        builder.setCaptcha(mobile_code);
        builder.setRePassword(confirmPass);
        NetworkManager.INSTANCE.post("index.php/mobile/connect/find_password",builder.build().toByteArray(),new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {
                hideProgress();
            }
            @Override
            public void onError(int code, String msg) {
               hideProgress();
               // mPhone is read when the response arrives, so it carries this submit's number
               // unless getCode ran in between.
               if (code==200){
                   Intent intent=new Intent();
                   intent.putExtra("phone",mPhone);
                   setResult(RESULT_OK,intent);
                   showToast("修改成功！");
                   finish();
               }else {
                   showToast(msg);
               }
            }
        });
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // 电话
        mPhone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(mPhone)) {
            showToast("请输入手机号码");
            return;
        }
        if (mPhone.length() != 11) {
            mPhone = null;
            showToast("请输入11位手机号码");
            return;
        }

        if (TextUtils.isEmpty(mPhone)) {
            showToast("请输入手机号码");
            return;
        }
        Connect.captcha.Builder builder=Connect.captcha.newBuilder();
        builder.setPhone(mPhone);
        builder.setType("3");
        Connect.captcha cp=builder.build();
        showProgress();
        NetworkManager.INSTANCE.post("index.php/mobile/connect/get_sms_captcha", cp.toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
                showToast(msg);
                // As in submit, success arrives through onError: any code shows msg, and 200 also
                // starts a 60-second countdown on getCodeTv.
                if (code==200){
                    countDownReSend(getCodeTv,60L);
                }
            }
        });

    }

    /**
     * 设置密码可见
     */
    private void setPasswordCanSee() {
        // Checked means masked: PasswordTransformationMethod hides the characters and
        // HideReturnsTransformationMethod shows them, so an unchecked box displays the password.
        loginCbPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                passwordEt
                        .setTransformationMethod(PasswordTransformationMethod
                                .getInstance());
            } else {
                passwordEt
                        .setTransformationMethod(HideReturnsTransformationMethod
                                .getInstance());
            }
            // Changing the transformation method moves the cursor, so it is put back after the
            // last character.
            passwordEt.setSelection(passwordEt.length());
        });
        // Same toggle for the confirmation field, driven by its own checkbox.
        loginCbConfirmPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                confirmPasswordEt
                        .setTransformationMethod(PasswordTransformationMethod
                                .getInstance());
            } else {
                confirmPasswordEt
                        .setTransformationMethod(HideReturnsTransformationMethod
                                .getInstance());
            }
            confirmPasswordEt.setSelection(confirmPasswordEt.length());
        });
    }

}
