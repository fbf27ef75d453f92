/*
 * Shows withdrawal records in a paged list, with one tab per wallet. onCreate builds the adapter
 * before the tabs, because adding the first tab fires onTabSelected, which calls loadData against
 * mAdapter. The selected tab's wallet id is kept in walletType, and page is reset to 1. loadData
 * posts the wallet and member id, and the load-more listener raises page and calls loadData again,
 * so both paths share walletType and page. A page-1 response replaces the rows and later pages
 * append to them.
 */
package com.evvaza.xhtz.module.account;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.TiXianProgressAdapter;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.proto.Withdraw;
import com.evvaza.xhtz.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录，每个钱包一个标签
 */
public class TiXianProgressActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initRecyclerView, which must run before initTab because the first tab's selection
     * loads data into it.
     */
    private TiXianProgressAdapter mAdapter;
    private List<Withdraw.withdraw_detail> datas = new ArrayList<>();
    /**
     * Compared with the size of each returned page to decide whether more pages exist; it is not
     * put into the request built here.
     */
    private int pagesize = 10;  // 每页加载数目
    /**
     * Counts from 1. It is reset to 1 on every tab switch so a new wallet starts from its first
     * page, and page 1 replaces rows rather than appending.
     */
    private int page = 1;  // 页数
    private String walletType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian_progress);
        ButterKnife.bind(this);
        tvTitle.setText("提现记录");
        backIv.setOnClickListener(v -> finish());
        initRecyclerView();
        initTab();
    }

    /**
     * The wallet list is read from the intent's type string rather than from an extra.
     */
    private void initTab() {
        //钱包列表由账户页以json传入
        List<Recharge.My_earnings.wallet_list> wallets = GsonUtils.deSerializedFromJson(getIntent().getType(),
                new TypeToken<List<Recharge.My_earnings.wallet_list>>() {}.getType());
        // Registered before any tab is added, so the selection made by the first addTab reaches
        // loadData.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag holds the wallet id set in the loop below.
                walletType = (String) tab.getTag();
                page = 1;
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 添加第一个标签时会选中它并加载
        for (Recharge.My_earnings.wallet_list wallet : wallets) {
            tabLayout.addTab(tabLayout.newTab().setText(wallet.getWalletName()).setTag(wallet.getWalletId()));
        }
    }

    private void loadData() {
        Withdraw.withdraw_list.Builder builder = Withdraw.withdraw_list.newBuilder();
        builder.setMemberId(UserHelper.getUser().getMember_id()).setWalletType(walletType);
        // page is passed to post alongside the request bytes; walletType is whatever tab was last
        // selected.
        NetworkManager.INSTANCE.post("index.php/mobile/Withdraw/withdraw_list", builder.build().toByteArray(), page, new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                List<Withdraw.withdraw_detail> list = Withdraw.withdraw_list.parseFrom(data).getListList();
                if (page == 1) {
                    // The parsed protobuf list is read-only, so it is copied into an ArrayList
                    // that later addData calls can grow.
                    mAdapter.setNewInstance(new ArrayList<>(list));
                } else {
                    mAdapter.addData(list);
                }
                // Example: a page of 7 rows with pagesize 10 ends loading. A page of exactly 10
                // leaves load-more open, so the next scroll asks for page 2 and may get an empty
                // page.
                if (list.size() < pagesize) {
                    //数据已经全部加载完毕
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed first page empties the list; a failed later page keeps the rows already
                // shown.
                if (page == 1) {
                    mAdapter.setNewInstance(new ArrayList<>());
                }
                showToast(msg);
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TiXianProgressAdapter(mContext, datas);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.recycle_empty);
        // Each load-more advances page before fetching, so page always names the page being
        // requested.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadData();
        });
    }
}
