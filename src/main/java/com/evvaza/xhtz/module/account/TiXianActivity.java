/*
 * Lets the user enter an amount to cash out from a wallet, then hands it on to the
 * payment-password screen. onCreate reads the balance, the wallet label and an availability flag
 * from the launching Intent. It then starts loadView, which fetches the bound bank cards, and
 * loadSettingInfo, which fetches the fee settings; both requests are asynchronous. Each edit of
 * the amount field reaches afterTextChang through MoneyTextWatcher, which previews fees and the
 * net amount from the fee fields held at that moment. Pressing the button runs submit, which asks
 * the server to check the amount and on approval opens TiXianPayActivity with the amount, card
 * label and card id.
 */
package com.evvaza.xhtz.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ruffian.library.widget.RRelativeLayout;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.MemberBank;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.utils.GsonUtils;
import com.evvaza.xhtz.utils.InputMethodUtils;
import com.evvaza.xhtz.utils.StringUtil;
import com.evvaza.xhtz.view.MoneyTextWatcher;
import com.evvaza.xhtz.web.ui.WebViewActivity;

import java.text.DecimalFormat;

/**
 * Implements the watcher callback so that the amount field drives the fee preview in
 * afterTextChang.
 */
public class TiXianActivity extends BaseActivity implements MoneyTextWatcher.CountAccountAndChargeInterface {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bank_card_name)
    TextView tvBankCardName;
    @BindView(R.id.rl_bank_card)
    RRelativeLayout rlBankCard;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_quan_bu_ti_xian)
    TextView tvQuanBuTiXian;
    @BindView(R.id.ll_quan_bu_ti_xian)
    LinearLayout llQuanBuTiXian;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.ll_shou_xun_fei)
    LinearLayout llShouXunFei;
    @BindView(R.id.bt_ti_xian)
    Button btTiXian;
    @BindView(R.id.tv_xie_yi)
    TextView tv_xie_yi;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    /**
     * Parsed from the "yu_er" extra in onCreate; the shortcut that fills in the whole amount
     * copies the yu_er text, not this number.
     */
    private float balance = 0;
    private String yu_er;
    /**
     * Both values arrive as strings from loadSettingInfo and stay "0" until that response lands,
     * so a preview computed earlier shows no fees.
     */
    private String pd_cash_service_charge = "0";//服务费率
    private String single_pd_cash_price = "0";//单次服务费

    /**
     * Request and result codes that onActivityResult must both match before it accepts a card
     * chosen on another screen; they are public and not final.
     */
    public static int GOTOBANKlIST = 100, BACKTOWITHDRAW = 200;
    /**
     * Card currently shown; card_id keeps its id as text for the next screen and stays null while
     * no card has been loaded.
     */
    private MemberBank.bank bankCardBean;
    private String card_id;
    private String mpassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getAction() + "提现");
        yu_er = getIntent().getStringExtra("yu_er");
        tvBalance.setText("余额 ¥ " + yu_er);
        // The yu_er extra must be a numeric string, since Float.valueOf throws on null or on other
        // text.
        balance = Float.valueOf(yu_er);
        //是否提现
        if (getIntent().getStringExtra("isCash").equals("0")) {
            // With isCash "0" the button is disabled and shows the errorMessage extra;
            // afterTextChang keeps it disabled on every later edit. The isCash extra must be
            // present, or equals throws.
            btTiXian.setEnabled(false);
            btTiXian.setText(getIntent().getStringExtra("errorMessage"));
        }

        // Both requests run asynchronously, so the card label and fee settings may fill in after
        // the user has started typing.
        loadView();
        initListener();
        loadSettingInfo();
    }

    private void loadSettingInfo() {
        Index.Get_pd_cash_setting_info.Builder builder = Index.Get_pd_cash_setting_info.newBuilder();
        // The wallet type travels in the Intent's MIME type field and is reused for every request
        // in this flow.
        builder.setWalletType(getIntent().getType());
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_pd_cash_setting_info", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] response) throws InvalidProtocolBufferException {
                // Each getter parses the response bytes again on its own; together they replace
                // the "0" defaults.
                pd_cash_service_charge = Index.Get_pd_cash_setting_info.parseFrom(response).getPdCashServiceCharge();
                single_pd_cash_price = Index.Get_pd_cash_setting_info.parseFrom(response).getSinglePdCashPrice();
            }

            @Override
            public void onError(int code, String message) {
                showToast(message);
            }
        });

    }

    private void initListener() {
        tvQuanBuTiXian.setOnClickListener(v -> {
            // Putting the balance text into the field fires its text watcher just as typing would,
            // so the preview updates.
            etMoney.setText(yu_er);
        });
        rlBankCard.setOnClickListener(v -> {
        });
        btTiXian.setOnClickListener(v -> {
            submit();

        });
        backIv.setOnClickListener(v -> {
            finish();
        });
        etMoney.addTextChangedListener(new MoneyTextWatcher(etMoney, this));
        tv_xie_yi.setOnClickListener((v) -> {
            WebViewActivity.startActivity(mContext, "dist/index.html#/WithdrawalAgreement");
        });
    }

    private void loadView() {
        NetworkManager.INSTANCE.post("index.php/mobile/member_bank/index", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] response) throws InvalidProtocolBufferException {
                // Only the first card in the list is used; with no card bound none is shown.
                if (MemberBank.get_bank.parseFrom(response).getArrayCount() == 0) {
                    return;
                }
                // The card number must have at least four characters for the last-four substring;
                // the label shows the bank name followed by those digits.
                bankCardBean = MemberBank.get_bank.parseFrom(response).getArrayList().get(0);
                String cardNumber = bankCardBean.getBankCard();
                String lastString = cardNumber.substring(cardNumber.length() - 4);
                tvBankCardName.setText(bankCardBean.getBankName() + " (" + lastString + ")");
                // Stored as text because the next screens receive it as a string extra.
                card_id = bankCardBean.getCardId() + "";
            }

            @Override
            public void onError(int code, String message) {
                showToast(message);
            }
        });
    }

    /**
     * Checks run in order: the agreement box, then hiding the keyboard, then a non-empty amount.
     * Only after all of them is the amount posted for a server check, as typed and without
     * parsing.
     */
    private void submit() {
        if (!cbCheck.isChecked()) {
            showToast("请先同意提现协议");
            return;
        }
        InputMethodUtils.hideSoftInput(this);
        String money = etMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("请先输入提现金额");
            return;
        }
        Recharge.Pd_cash_add.Builder builder = Recharge.Pd_cash_add.newBuilder();
        builder.setPdcAmount(money);
        builder.setWalletType(getIntent().getType());
        NetworkManager.INSTANCE.post("index.php/mobile/recharge/check_cash", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] response) {
            }

            @Override
            public void onError(int code, String message) {
                // This endpoint reports approval through onError with code 200, and onOk is empty.
                // Only this path opens the password screen, passing the card label text, the
                // amount and card_id, which is null if no card loaded.
                if (code == 200) {
                    Intent intent = new Intent(mContext, TiXianPayActivity.class);
                    intent.putExtra("message", tvBankCardName.getText().toString());
                    // The amount checked by the server is forwarded, not an edit made during the
                    // request.
                    intent.putExtra("money", money);
                    intent.putExtra("card_id", card_id);
                    intent.setType(getIntent().getType());
                    startActivity(intent);
                } else {
                    showToast(message);
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying both codes is handled. The "info" extra holds the card as JSON,
        // which is rebuilt and shown the same way as in loadView.
        if (requestCode == GOTOBANKlIST && resultCode == BACKTOWITHDRAW) {
            bankCardBean = GsonUtils.jsonToBean(data.getStringExtra("info"), MemberBank.bank.class);
            String cardNumber = bankCardBean.getBankCard();
            String lastString = cardNumber.substring(cardNumber.length() - 4);
            tvBankCardName.setText(bankCardBean.getBankName() + " (" + lastString + ")");
            card_id = bankCardBean.getCardId() + "";
        }

    }

    @Override
    public void afterTextChang(String afterText) {
        // An empty field, or one that parses to zero such as "0.00", resets the view: the shortcut
        // row is shown, the fee row is hidden and the button is turned off.
        if (TextUtils.isEmpty(afterText) || Double.parseDouble(afterText) == 0) {
            llQuanBuTiXian.setVisibility(View.VISIBLE);
            llShouXunFei.setVisibility(View.GONE);
            btTiXian.setEnabled(false);
        } else {
            // Re-enables the button only when isCash is not "0".
            btTiXian.setEnabled(getIntent().getStringExtra("isCash").equals("0") ? false : true);
            llQuanBuTiXian.setVisibility(View.GONE);
            llShouXunFei.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("0.00");
            Double rate = Double.valueOf(pd_cash_service_charge);
            Double amount = Double.valueOf(afterText);

            // The fee is rate times amount, so a rate of 0.01 on 100 gives 1.0. It is formatted by
            // StringUtil.calculateProfit and parsed back, so the net uses the same figure the text
            // shows.
            double money = rate * amount;
            String moneyStr = StringUtil.calculateProfit(money);
            double moneyservice = Double.valueOf(moneyStr);
            Log.e("devlog", "afterTextChang: " + money);
            StringBuilder stringBuilder = new StringBuilder();
            if (money > 0){
                stringBuilder.append("扣除 ¥ "+moneyStr+"服务费");
            }

            Double single_fee = Double.valueOf(single_pd_cash_price);
            if (single_fee > 0) {
                stringBuilder.append(" 手续费 ¥ "+StringUtil.calculateProfit(single_fee));
            }
            // The net is the amount minus the shown service fee minus the per-request fee: 100
            // with a fee of 1 and a per-request fee of 2 gives 97. The net line is left out when
            // the result is zero or negative.
            double aleady = amount-moneyservice-single_fee;//实际到账金额

            if (aleady>0) {
                stringBuilder.append(" 实际到账金额 ¥ "+StringUtil.calculateProfit(aleady));
            }
            tvAccountMoney.setText(stringBuilder.toString());
        }
    }
}
