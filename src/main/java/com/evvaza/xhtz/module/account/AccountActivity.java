/*
 * Shows the user's wallets. One POST to the earnings endpoint returns a protobuf message: its
 * wallet array fills the main list and its earnings list fills a nested header list. onCreate
 * binds views, sets up adapters and listeners, then loads. onResume reloads only when the global
 * MainApplication.isRef flag is set, clearing it first. Tapping a wallet opens the withdrawal
 * screen with that wallet's details. The bill button opens ZhangDanActivity with the matching tab,
 * and the title-bar action opens the withdrawal history.
 */
package com.evvaza.xhtz.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.AccountHeadAdapter;
import com.evvaza.xhtz.adapter.AccountNewAdapter;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.utils.GsonUtils;
import com.evvaza.xhtz.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户
 */
public class AccountActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private RecyclerView rv_head;
    private AccountNewAdapter mAdapter;
    private AccountHeadAdapter hAdapter;
    /**
     * Starting list for the header adapter; loadData later replaces its contents through
     * setNewInstance.
     */
    private List<Recharge.My_earnings.wallet_list> datas = new ArrayList<>();
    private String isCash;
    /**
     * Error text from the last response, forwarded to the withdrawal screen; it stays null until a
     * load succeeds.
     */
    private String errorMessage;
    /**
     * Set by loadData; the bill-button handler searches it for the tab that belongs to a wallet.
     */
    private List<Recharge.Tab> tabList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // bind must follow setContentView because it looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        tvTitle.setText("我的账户");
        tvTitleRight.setText("提现记录");
        // The adapters must exist before loadData's callback calls setNewInstance on them.
        initRecyclerView();
        initListener();
        loadData();
    }

    private void initListener() {
        backIv.setOnClickListener(v -> finish());
        tvTitleRight.setOnClickListener(v -> {
            Intent intent = new Intent(this, TiXianProgressActivity.class);
            // The whole wallet list travels as JSON in the intent's type field, not as an extra.
            intent.setType(GsonUtils.serializedToJson(mAdapter.getData()));
            startActivity(intent);
        });
    }

    private void loadData() {
        showProgress();
        NetworkManager.INSTANCE.post("index.php/mobile/recharge/my_earnings", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] b) throws InvalidProtocolBufferException {
                hideProgress();
                Recharge.My_earnings earnings = Recharge.My_earnings.parseFrom(b);
                List<Recharge.My_earnings.wallet_list> list = earnings.getWalletArrayList();
                List<Recharge.My_earnings.Describe> desList = earnings.getDesListList();
                List<Recharge.My_earnings.wallet_list> walletList = earnings.getEarningsList();
                StringBuilder reason = new StringBuilder();
                // Joins the descriptions with newlines and no trailing one. For entries A, B and
                // C, the loop appends "A\n" and "B\n", then C is added below.
                for (int i = 0; i < desList.size() - 1; i++) {
                    reason.append(desList.get(i).getDes()).append("\n");
                }
                // This guard keeps an empty list from reading index -1 and leaves the text empty.
                if (!desList.isEmpty()) {
                    reason.append(desList.get(desList.size() - 1).getDes());
                }
                tabList = earnings.getTabListList();
                Log.e("data", "onOk: " + list.toString());
                isCash = earnings.getIsCash();
                errorMessage = earnings.getErrorCashMsg();
                mAdapter.setNewInstance(list);
                hAdapter.setNewInstance(walletList);
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
                showToast(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each time it is set triggers exactly one
        // refresh.
        if (MainApplication.isRef) {
            MainApplication.isRef = false;
            loadData();
        }

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new AccountNewAdapter(mContext));
        // The header is inflated against the RecyclerView with attachToRoot false, so it gets the
        // parent's layout params but is attached only through addHeaderView.
        View view = LayoutInflater.from(this).inflate(R.layout.headview, recyclerView, false);
        rv_head = view.findViewById(R.id.rv_head);
        mAdapter.addHeaderView(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(this, TiXianActivity.class);
            // The wallet id travels in the intent type and the wallet name in the action.
            intent.setType(mAdapter.getItem(position).getWalletId());
            intent.putExtra("isCash", mAdapter.getItem(position).getIsCash());
            intent.putExtra("errorMessage", errorMessage);
            // Prefers the available amount and falls back to the balance when the available amount
            // fails ValidateUtils.isValidate.
            if (ValidateUtils.isValidate(mAdapter.getItem(position).getAvailable())) {
                intent.putExtra("yu_er", mAdapter.getItem(position).getAvailable());
            } else {
                intent.putExtra("yu_er", mAdapter.getItem(position).getBalance());
            }
            intent.setAction(mAdapter.getItem(position).getWalletName());
            startActivity(intent);
        });
        mAdapter.addChildClickViewIds(R.id.tv_zhan);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tv_zhan:
                    Intent intent = new Intent(mContext, ZhangDanActivity.class);
                    // Sends the first tab whose wallet type equals this row's wallet id; with no
                    // match, the "tab" extra is left out.
                    for (Recharge.Tab tab : tabList) {
                        if (tab.getWalletType().equals(mAdapter.getData().get(position).getWalletId())) {
                            intent.putExtra("tab", GsonUtils.serializedToJson(tab));
                            break;
                        }
                    }
                    intent.setType(mAdapter.getData().get(position).getWalletName());
                    startActivity(intent);
                    break;
            }
        });

        rv_head.setLayoutManager(new LinearLayoutManager(mContext));
        rv_head.setAdapter(hAdapter = new AccountHeadAdapter(mContext, datas));

    }
}
