/*
 * Takes the payment password for a cash-out and submits the request. onCreate shows the card label
 * and amount passed by TiXianActivity, then waits for the code field to report a complete entry.
 * That entry is first posted to check_pd_pwd2. Only if that request ends in onError with code 200
 * is the same entry sent as the password to pd_cash_add, together with card_id, money and the
 * wallet type taken from the Intent. Success opens the result page, and a failure clears the field
 * for another try.
 */
package com.evvaza.xhtz.module.account;

import android.os.Bundle;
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
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Connect;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.view.VerificationCodeEditText;
import com.evvaza.xhtz.web.ui.WebViewActivity;

public class TiXianPayActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.input_code)
    VerificationCodeEditText inputCode;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian_pay);
        ButterKnife.bind(this);
        tvTitle.setText("提现支付密码");
        // The message extra is the label text of tvBankCardName, so it shows the bank name and
        // last four digits, or the layout's default text.
        tvMessage.setText("提现至 "+getIntent().getStringExtra("message"));
        tvMoney.setText("￥"+getIntent().getStringExtra("money"));
        ivBack.setOnClickListener(v -> {
            finish();
        });

        inputCode.setOnInputListener(new VerificationCodeEditText.OnInputListener() {
            @Override
            public void OnInputOk(String codeNum) {
                Connect.sms_register.Builder builder = Connect.sms_register.newBuilder();
                builder.setPayword(codeNum);
                // Progress starts before the check and is hidden on every path through onError, in
                // both nested requests.
                showProgress();
                NetworkManager.INSTANCE.post("index.php/mobile/memberbuy/check_pd_pwd2", builder.build().toByteArray(), new OnRequestCallBack() {
                    @Override
                    public void onOk(byte[] response) {

                    }

                    @Override
                    public void onError(int code, String message) {
                        // Code 200 in onError marks the password as accepted; the outer builder is
                        // shadowed by a new one for the cash request.
                        if (code == 200) {
                            Recharge.Pd_cash_add.Builder builder = Recharge.Pd_cash_add.newBuilder();
                            builder.setPassword(codeNum)
                                    .setCardId(getIntent().getStringExtra("card_id"))
                                    .setPdcAmount(getIntent().getStringExtra("money"))
                                    .setWalletType(getIntent().getType());
                            NetworkManager.INSTANCE.post("index.php/mobile/recharge/pd_cash_add", builder.build().toByteArray(), new OnRequestCallBack() {
                                @Override
                                public void onOk(byte[] response) throws InvalidProtocolBufferException {
                                    hideProgress();
                                    MainApplication.isRef = true;
                                    // Sets the refresh flag and calls finishTopActivity(2) before
                                    // opening the result page with the id parsed from the
                                    // response.
                                    MainApplication.finishTopActivity(2);
                                    WebViewActivity.startActivity(mContext, "dist/index.html#/details/cashWithdrawal_apply?member_id="+Recharge.Pd_cash_add.parseFrom(response).getId());

                                }

                                @Override
                                public void onError(int code, String message) {
                                    hideProgress();
                                    showToast(message);
                                    inputCode.clean();
                                }
                            });
                        } else {
                            hideProgress();
                            showToast(message);
                            inputCode.clean();
                        }
                    }
                });
            }

            @Override
            public void OnEdittextChange(CharSequence text, int start, int before, int count) {

            }
        });
        showSoftInputFromWindow(inputCode.editCodeNum);

    }

    /**
     * Same focus steps as in TiXianCodeActivity: the field is made focusable and focused, and the
     * keyboard is forced visible for the window.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
