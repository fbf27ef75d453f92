/*
 * Confirms a cash-out with an SMS code sent to the logged-in user's mobile number. onCreate
 * requests a code at once through getCode, and again on each tap of tvCode; a successful request
 * starts a 60-second countdown that keeps tvCode disabled. When the code field reports a complete
 * entry, the code is posted to pd_cash_add. The request also carries the password, card_id and
 * money extras, plus the wallet type from the Intent's type. The timer field holds the running
 * countdown so that onDestroy can cancel it.
 */
package com.evvaza.xhtz.module.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Connect;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.view.VerificationCodeEditText;
import com.evvaza.xhtz.web.ui.WebViewActivity;

public class TiXianCodeActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.input_code)
    VerificationCodeEditText inputCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Set each time a countdown starts; null until the first code request succeeds.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian_code);
        ButterKnife.bind(this);
        tvTitle.setText("短信验证");
        ivBack.setOnClickListener(v -> {
            finish();
        });
        // UserHelper.getUser() must return a user here and in getCode, since its mobile number is
        // read without a check.
        tvPhone.setText("短信验证码发送至："+ UserHelper.getUser().getMember_mobile());
        getCode();
        tvCode.setOnClickListener(v -> {
            getCode();
        });

        inputCode.setOnInputListener(new VerificationCodeEditText.OnInputListener() {
            @Override
            public void OnInputOk(String codeNum) {
                // Progress is hidden on both outcomes of the request below.
                showProgress();
                Recharge.Pd_cash_add.Builder builder = Recharge.Pd_cash_add.newBuilder();
                builder.setCaptcha(codeNum)
                        .setPassword(getIntent().getStringExtra("password"))
                        .setCardId(getIntent().getStringExtra("card_id"))
                        .setPdcAmount(getIntent().getStringExtra("money"))
                        .setWalletType(getIntent().getType());
                NetworkManager.INSTANCE.post("index.php/mobile/recharge/pd_cash_add", builder.build().toByteArray(), new OnRequestCallBack() {
                    @Override
                    public void onOk(byte[] response) throws InvalidProtocolBufferException {
                        hideProgress();
                        // After success the refresh flag is set and finishTopActivity(2) is
                        // called, then the result page opens, keyed by the id parsed from the
                        // response.
                        MainApplication.isRef = true;
                        MainApplication.finishTopActivity(2);
                        WebViewActivity.startActivity(mContext,"dist/index.html#/details/cashWithdrawal_apply?member_id="+Recharge.Pd_cash_add.parseFrom(response).getId());
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideProgress();
                        showToast(message);
                        // Clears the entered digits so that a fresh code can be typed.
                        inputCode.clean();
                    }
                });
            }

            @Override
            public void OnEdittextChange(CharSequence text, int start, int before, int count) {

            }
        });
        showSoftInputFromWindow(inputCode.editCodeNum);

    }
    private void getCode() {
        Connect.captcha.Builder builder = Connect.captcha.newBuilder();
        builder.setPhone(UserHelper.getUser().getMember_mobile());
        builder.setType("10");
        Connect.captcha request = builder.build();
        NetworkManager.INSTANCE.post("index.php/mobile/connect/get_sms_captcha", request.toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] response) {

            }

            @Override
            public void onError(int code, String message) {
                // The captcha endpoint signals success through onError with code 200. Only then
                // does the countdown start, so after a failure tvCode stays tappable.
                if (code==200){
                    countDownReSend(tvCode,60);
                }else {
                    showToast(message);
                }
            }
        });
    }
    /**
     * Makes the code field focusable, gives it focus and sets the window to show the keyboard, so
     * typing can start without a tap.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void countDownReSend(TextView textView, long second) {
        if (textView == null) return;
        // Keeps the current text colours in the view's tag, then disables the view so that no
        // second request starts during the countdown.
        textView.setTag(textView.getTextColors());
        textView.setEnabled(false);
        // Ticks every second for second*1000 ms, so 60 gives a 60000 ms run. Integer division
        // truncates, so 59500 ms remaining shows 59.
        timer = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (textView == null) {
                    cancel();
                    return;
                }
                textView.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                if (textView == null) {
                    return;
                }
                // Re-enables the view and clears its selected state so that another code can be
                // requested.
                textView.setText("点击重新获取");
                textView.setEnabled(true);
                textView.setSelected(false);
            }

        }.start();

    }

    @Override
    protected void onDestroy() {
        // A countdown still running would keep ticking on the closed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
