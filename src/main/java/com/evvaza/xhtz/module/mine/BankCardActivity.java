/*
 * Shows the user's bound bank card, or an empty panel when there is none. Each onResume posts a
 * new request, so coming back from BindBankPayActivity shows the updated card. The response fills
 * a scrollable text with description lines, picks which panel is visible, sets the button label
 * and stores the first card's id. Both clicks go through onViewClicked, which either closes the
 * screen or opens the binding screen.
 */
package com.evvaza.xhtz.module.mine;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.MemberBank;
import com.evvaza.xhtz.utils.ValidateUtils;

import java.util.List;

public class BankCardActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.btn_add_card)
    Button btnAddCard;
    @BindView(R.id.rv_bank)
    RelativeLayout rvBank;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.tv_text_one)
    TextView tvTextOne;
    Unbinder unbinder;
    /**
     * Card id of the first card in the latest response. It keeps its old value when the response
     * has no card.
     */
    private String bank_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("我的银行卡");
        // Lets the TextView scroll its own text when the joined descriptions are taller than the
        // view.
        tvTextOne.setMovementMethod(new ScrollingMovementMethod());
    }

    private void isBindBankCard(){
        NetworkManager.INSTANCE.post("index.php/mobile/member_bank/index", new OnRequestCallBack() {
            @Override
            public void onOk(@NonNull byte[] bytes) throws InvalidProtocolBufferException {
                MemberBank.get_bank response = MemberBank.get_bank.parseFrom(bytes);
                List<MemberBank.get_bank.Describe> desListList = response.getDesListList();
                StringBuilder stringBuilder = new StringBuilder();
                // Every description except the last gets a trailing newline. Three entries join as
                // "a\nb\nc", with no newline at the end; no entries leave the text empty.
                for (int i = 0; i < desListList.size() - 1; i++) {
                    stringBuilder.append(desListList.get(i).getDes()).append("\n");
                }
                if (!desListList.isEmpty()) {
                    stringBuilder.append(desListList.get(desListList.size() - 1).getDes());
                }
                tvTextOne.setText(stringBuilder.toString());

                List<MemberBank.bank> arrayList = response.getArrayList();
                // When isValidate rejects the card list, only the empty panel shows and the button
                // invites binding. Otherwise the first card fills the card panel and the button
                // offers a change of card.
                if (!ValidateUtils.isValidate(arrayList)) {
                    rvBank.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                    btnAddCard.setText("绑定银行卡");
                } else {
                    rvBank.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                    String bankCard = arrayList.get(0).getBankCard();
                    // Shows only the last four characters. "6222020200112233" gives "2233", which
                    // is displayed as "**** **** **** 2233". The number needs at least four
                    // characters, or substring throws.
                    String lastFour = bankCard.substring(bankCard.length() - 4);
                    tvBankName.setText(arrayList.get(0).getBankName());
                    tvCardNumber.setText("**** **** **** " + lastFour);
                    tvType.setText(arrayList.get(0).getBankType());
                    btnAddCard.setText("换绑银行卡");
                    bank_id = arrayList.get(0).getCardId();
                }
            }

            @Override
            public void onError(int code, @NonNull String errorMsg) {
                showToast(errorMsg);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only on create, keeps the screen current after returning
        // from another screen.
        isBindBankCard();
    }

    @OnClick({R.id.back_iv, R.id.btn_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_add_card:
                // Both button labels lead to the same binding screen; only the text differs.
                startActivity(BindBankPayActivity.class);
                break;
        }
    }



}
