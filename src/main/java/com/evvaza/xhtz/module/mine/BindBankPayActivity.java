/*
 * Asks for the pay password before card binding. The keyboard is raised on the code input at
 * start, and once VerificationCodeEditText reports a complete entry, the text is posted as the
 * payword of a Connect.sms_register message. A result code of 200 opens BindBankCardActivity and
 * finishes this screen; any other code shows the message and clears the input for another try.
 */
package com.evvaza.xhtz.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Connect;
import com.evvaza.xhtz.view.VerificationCodeEditText;

public class BindBankPayActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.input_code)
    VerificationCodeEditText inputCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bink_bank_pay);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(v -> {finish();});
        inputCode.setOnInputListener(new VerificationCodeEditText.OnInputListener() {
            @Override
            public void OnInputOk(String text) {
                Connect.sms_register.Builder builder=Connect.sms_register.newBuilder();
                builder.setPayword(text);
                showProgress();
                NetworkManager.INSTANCE.post("index.php/mobile/memberbuy/check_pd_pwd2",builder.build().toByteArray(),new OnRequestCallBack(){
                    @Override
                    public void onOk(byte[] data) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideProgress();
                        if (code==200){
                            Intent intent=new Intent(mContext,BindBankCardActivity.class);
                            startActivity(intent);
                            finish();
                        }else {
                            showToast(msg);
                            inputCode.clean();
                        }
                    }
                });

            }

            @Override
            public void OnEdittextChange(CharSequence s, int start, int before, int count) {
            }
        });
        // Focuses the inner editCodeNum field of the custom input so the keyboard opens on it when
        // the screen starts.
        showSoftInputFromWindow(inputCode.editCodeNum);
    }

    /**
     * Makes the field focusable, requests focus, then sets the window's soft input mode to always
     * visible, which shows the keyboard when the window has focus.
     */
    public  void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
