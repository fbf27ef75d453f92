/*
 * Lets the user bind a replacement bank card. The holder name is pre-filled from UserHelper's
 * current user, and getCode requests an SMS captcha for the entered phone. sumbit then posts card
 * number, name, phone and captcha as a MemberBank.bank message. Both the title-bar back icon and
 * the hardware back key open a confirmation dialog, and only its positive button finishes the
 * activity. A PhoneNumberTextWatcher on the card number field groups typed digits in fours with
 * spaces, and server outcomes are read from the callback's onError code, where 200 marks success.
 */
package com.evvaza.xhtz.module.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Connect;
import com.evvaza.xhtz.proto.MemberBank;

import kale.ui.view.dialog.BaseEasyDialog;
import kale.ui.view.dialog.EasyDialog;

public class BindBankCardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.card_number_et)
    EditText cardNumberEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.mobile_code_et)
    EditText mobileCodeEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.btn_add_card)
    Button btnAddCard;
    /**
     * Phone last read by getCode; sumbit reads the phone field again rather than using this value.
     */
    private String mPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card);
        ButterKnife.bind(this);
        initListener();
        nameEt.setText(UserHelper.getUser().getTruename());
        tvTitle.setText("换绑新的银行卡");
    }

    private void initListener() {
        // Leaving through the back icon asks first: only the positive button calls finish, the
        // negative one just dismisses, and the cancel and dismiss listeners do nothing.
        backIv.setOnClickListener(v -> {
            BaseEasyDialog.Builder builder= EasyDialog.builder(this);
            builder.setTitle("提示")
                    .setMessage("是否放弃换绑银行卡")
                    .setOnCancelListener((dialog -> {}))
                    .setOnDismissListener(dialog -> {})
                    .setPositiveButton("确定", (dialog, which) -> {
                        finish();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setCancelable(true);

            builder.build().show(getSupportFragmentManager(), "");
        });
        getCodeTv.setOnClickListener(v -> {
           getCode();
        });
        btnAddCard.setOnClickListener(v -> {
            sumbit();
        });
        cardNumberEt.addTextChangedListener(new PhoneNumberTextWatcher(cardNumberEt));
    }

    private void getCode() {
        mPhone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(mPhone)) {
            showToast("请输入手机号码");
            return;
        }
        Connect.captcha.Builder builder=Connect.captcha.newBuilder();
        builder.setPhone(mPhone);
        builder.setType("5");
        Connect.captcha cp=builder.build();
        showProgress();
        // Only emptiness of the phone is checked locally, not its length. The outcome is handled
        // in onError: any code shows msg as a toast, and a code of 200 also starts a 60-second
        // countdown on getCodeTv.
        NetworkManager.INSTANCE.post("index.php/mobile/connect/get_sms_captcha", cp.toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
                showToast(msg);
                if (code==200){
                    countDownReSend(getCodeTv,60L);
                }
            }
        });

    }

    private void sumbit() {
        // Fields are checked in the order name, card, phone, captcha, and the first empty one
        // stops the submit with a toast.
        String card_name=nameEt.getText().toString();
        if (TextUtils.isEmpty(card_name)){
            showToast("请输入持卡人姓名");
            return;
        }
        // trim strips only leading and trailing whitespace, so the spaces inserted by the watcher,
        // as in "1234 5678", stay in the number that is sent.
        String card_number=cardNumberEt.getText().toString().trim();
        if (TextUtils.isEmpty(card_number)){
            showToast("请输入银行卡号");
            return;
        }
        String phone=phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)){
            showToast("请输入预留手机");
            return;
        }
        String code=mobileCodeEt.getText().toString();
        if (TextUtils.isEmpty(code)){
            showToast("请输入验证码");
            return;
        }

        MemberBank.bank.Builder builder=MemberBank.bank.newBuilder();
        builder.setBankCard(card_number).setUserName(card_name).setPhone(phone).setCaptcha(code);

        showProgress();
        NetworkManager.INSTANCE.post("index.php/mobile/member_bank/bank_card_add", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {

            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
                // A code of 200 shows msg and closes the screen; any other code shows msg in a
                // hint dialog and keeps the entered data.
                if (code==200){
                    showToast(msg);
                    finish();
                }else {
                    showHintDialog(msg);
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open until the dialog's
        // positive button finishes it; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BaseEasyDialog.Builder builder= EasyDialog.builder(this);
            builder.setTitle("提示")
                    .setMessage("是否放弃绑定银行卡")
                    .setOnCancelListener((dialog -> {}))
                    .setOnDismissListener(dialog -> {})
                    .setPositiveButton("确定", (dialog, which) -> {
                        finish();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setCancelable(true);

            builder.build().show(getSupportFragmentManager(), "");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //添加空格 (有空格情况)
    public class PhoneNumberTextWatcher implements TextWatcher {
        /**
         * Length of the text after the last handled change, compared with the next length to tell
         * typing from deleting.
         */
        int lastContentLength = 0;
        boolean isDelete = false;
        EditText editText;

        public PhoneNumberTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            StringBuffer stringBuffer = new StringBuffer(s);
            // An unchanged length also counts as a delete, so replacing one character with another
            // never inserts a space.
            isDelete = s.length() > lastContentLength ? false : true;
            //增加
            if (!isDelete && (s.length() == 5 || s.length() == 10 || s.length() == 15)) {
                if (s.length() == 5) {
                    stringBuffer.insert(4, " ");
                } else if (s.length() == 10) {
                    stringBuffer.insert(9, " ");
                } else if(s.length() == 15){
                    stringBuffer.insert(14, " ");
                }
                // setContent re-enters onTextChanged with the longer text, which matches no
                // trigger length and only updates lastContentLength.
                setContent(stringBuffer);
            }
            //删除(有空格情况)
            if (isDelete && (s.length() == 5 || s.length() == 10 || s.length() == 15)) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                setContent(stringBuffer);
            }
            // Set after any nested call from setContent, so it holds the length of the text now in
            // the field.
            lastContentLength = stringBuffer.length();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Replacing the whole text moves the cursor, so it is put back at the end.
         */
        private void setContent(StringBuffer stringBuffer) {
            editText.setText(stringBuffer.toString());
            editText.setSelection(stringBuffer.length());
        }
    }

}
