/*
 * Sets a new pay password after SMS verification. getCode checks the phone, asks the server for a
 * code of captchaType and starts a 60-second resend countdown on the link. submit checks the
 * phone, the code and both password fields in turn, then posts them. Both requests report success
 * through onError with code 200, while onOk only hides the progress dialog.
 */
package com.evvaza.xhtz.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

/**
 * Sets a new pay password using the phone number, an SMS code and the new password typed twice.
 */
public class ChangePayPasswordActivity extends BaseActivity {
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
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Captcha type sent with the code request, "7" from the settings screen.
     */
    private String captchaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pay_password);
        ButterKnife.bind(this);
        tvTitle.setText("支付密码修改");
        captchaType = getIntent().getStringExtra("captcha_type");
        // A logged-in user cannot edit the phone; it is filled from the stored account, so the
        // code goes to that number.
        if (UserHelper.isLogin()){
            phoneEt.setEnabled(false);
            phoneEt.setText(UserHelper.getUser().getMember_mobile());
        }
    }

    /**
     * One handler serves all three clickable ids and branches on the clicked view's id.
     */
    @OnClick({R.id.back_iv, R.id.btn_submit, R.id.get_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_submit:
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
        String phone = phoneEt.getText().toString();
        // Each check returns after its toast, so only the first failing field is reported, in the
        // order phone, code, password, confirmation.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        // Example: a 10-digit number is rejected here; length alone is checked at this step.
        if (phone.length() != 11) {
            showToast("请输入11位手机号码");
            return;
        }
        // 验证码
        String mobile_code = mobileCodeEt.getText().toString();
        if (TextUtils.isEmpty(mobile_code)) {
            showToast("请输入验证码");
            return;
        }
        // 支付密码
        String passWord = passwordEt.getText().toString();
        if (TextUtils.isEmpty(passWord)) {
            showToast("请输入支付密码");
            return;
        }
        // Exactly six characters are required, so 5 or 7 are rejected; the confirmation is then
        // compared to this string.
        if (passWord.length() != 6) {
            showToast("请输入6位数字支付密码");
            return;
        }
        // 确认密码
        String confirmPass = confirmPasswordEt.getText().toString();
        // The match is exact, so a trailing space in only one field fails it.
        if (!passWord.equals(confirmPass)) {
            showToast("两次输入密码不一致，请重新输入");
            return;
        }
        showProgress();
        // The request uses the sms_register message, filled with phone, password, captcha and the
        // repeated password.
        Connect.sms_register.Builder builder=Connect.sms_register.newBuilder();
        builder.setPhone(phone);
        builder.setPassword(passWord);
        builder.setCaptcha(mobile_code);
        builder.setRePassword(confirmPass);
        NetworkManager.INSTANCE.post("index.php/mobile/member/update_paypwd",builder.build().toByteArray(),new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {
                hideProgress();
            }
            @Override
            public void onError(int code, String msg) {
               hideProgress();
               // Code 200 through onError is the success case here: it toasts and closes. Any
               // other code shows the server message and keeps the form.
               if (code==200){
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
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        // Same 11-digit length rule as submit, so a code is only requested for a number that could
        // pass submit.
        if (phone.length() != 11) {
            showToast("请输入11位手机号码");
            return;
        }
        Connect.captcha.Builder builder=Connect.captcha.newBuilder();
        builder.setPhone(phone);
        // Sent as given by the launching intent's captcha_type extra.
        builder.setType(captchaType);
        showProgress();
        NetworkManager.INSTANCE.post("index.php/mobile/connect/get_sms_captcha", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
                showToast(msg);
                // The countdown starts only on code 200, so a failed request leaves the link
                // clickable; the message is shown in both cases.
                if (code==200){
                    countDownReSend(getCodeTv,60L);
                }
            }
        });
    }
}
