/*
 * Shows one month of wallet earnings entries grouped by day, each group under a pinned header
 * built from that day's statistics. initView reads the JSON "tab" extra to get the wallet type and
 * the tabs, and the first tab's tag becomes the current type. initData then posts a statistics
 * request, fills monthResult and chains into loadFirstDayData, which fills dayResult. sortData
 * merges both lists into the adapter's rows. Changing the tab or the month clears both lists and
 * restarts that chain; pull-to-refresh and load-more add pages around dayResult, and picking a day
 * replaces dayResult with that day's entries.
 */
package com.evvaza.xhtz.module.account;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.ZhangDanAdapter;
import com.evvaza.xhtz.adapter.ZhangDanBean;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.dialog.SelectDateDialog;
import com.evvaza.xhtz.dialog.SelectMonthDialog;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.utils.DateUtil;
import com.evvaza.xhtz.utils.GsonUtils;
import com.evvaza.xhtz.utils.ValidateUtils;
import com.evvaza.xhtz.view.LoadMoreBottomView;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderItemDecoration;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kale.ui.view.dialog.EasyDialog;

/**
 * Serves as the adapter's time-click listener, so tapping a time in a row opens the same date
 * picker that a pinned-header tap opens.
 */
public class ZhangDanActivity extends BaseActivity implements ZhangDanAdapter.OnTimeClickListener {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_linear)
    PinnedHeaderRecyclerView recyclerLinear;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.tv_tong_ji)
    TextView tvTongJi;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;


    /**
     * Backing list shared with mAdapter; sortData rebuilds it in place, so this instance must
     * never be replaced or the adapter would keep showing the old rows.
     */
    private List<ZhangDanBean> list = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ZhangDanAdapter mAdapter;
    /**
     * Month sent as searchMonth in every request; it starts as the current "yyyy-MM" and the month
     * dialog rebuilds it from year + "-" + month.
     */
    private String countMonth;
    /**
     * Wallet type from the intent's tab extra, set once in initView and sent unchanged with every
     * request.
     */
    private String walletType;
    @BindView(R.id.ll_dong_jie)
    LinearLayout llDongJie;
    @BindView(R.id.tv_dong_jie_one)
    TextView tv_dong_jie_one;
    @BindView(R.id.tv_dong_jie_two)
    TextView tv_dong_jie_two;
    @BindView(R.id.tv_dong_jie_three)
    TextView tv_dong_jie_three;
    /**
     * Tag of the selected tab, sent as the request type; the value "freeze" also shows the
     * three-amount panel.
     */
    private String type;

    /**
     * Entries for the month in list order: refresh puts new pages in front, load-more appends, and
     * a day pick replaces the whole list.
     */
    List<Recharge.Earnings_detail_list.Earnings_detail_array_list> dayResult = new ArrayList<>();
    /**
     * Per-day statistics whose ymdDate is matched against each entry's formatted time to build
     * headers.
     */
    private List<Recharge.EarningsStatics> monthResult = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhang_dan);
        ButterKnife.bind(this);
        // initView must run before initData, because it sets type, walletType, countMonth and
        // mAdapter, which the requests and sortData read.
        initView();
        initRefresh();
        // The tab listener is added after initView has added the tabs, so when TabLayout
        // auto-selects the first added tab, no listener runs a second initData.
        initEvent();
        initData();
    }

    /**
     * Sets up the refresh header and load-more footer; both callbacks page through
     * earnings_detail_list and must end the refresh or load-more animation on every path.
     */
    private void initRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.mipmap.refresh_arrow);
        headerView.setBackgroundResource(R.color.backgroundColor);
        TextView tvRefreshHeader = headerView.findViewById(R.id.tv);
        tvRefreshHeader.setTextSize(14);
        mRefreshLayout.setHeaderView(headerView);
        LoadMoreBottomView loadMoreView = new LoadMoreBottomView(mContext);
        mRefreshLayout.setBottomView(loadMoreView);
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Paging uses the newest loaded entry's time as the cursor with action "top". With
                // nothing loaded there is no cursor, so the pull ends without a request.
                Recharge.Earnings_detail_list.Builder builder = Recharge.Earnings_detail_list.newBuilder();
                if (!ValidateUtils.isValidate(dayResult)) {
                    mRefreshLayout.finishRefreshing();
                    return;
                }
                String time = dayResult.get(0).getTime();

                builder.setType(type)
                        .setWalletType(walletType)
                        .setAction("top")
                        .setTime(time)
                        .setSearchMonth(countMonth);
                // Logs the refresh request built from the first entry's time.
                Log.e("onRefresh", builder.build().toString());
                NetworkManager.INSTANCE.post("index.php/mobile/recharge/earnings_detail_list", builder.build().toByteArray(), new OnRequestCallBack() {
                    @Override
                    public void onOk(byte[] obj) throws InvalidProtocolBufferException {
                        List<Recharge.Earnings_detail_list.Earnings_detail_array_list> resultList = Recharge.Earnings_detail_list.parseFrom(obj).getEarningsDetailArrayListList();
                        Log.e("addDayResult", resultList.toString());
                        // Builds a new list with the fetched page first and the existing entries
                        // after it, e.g. existing [A, B] plus page [X] gives [X, A, B], then swaps
                        // the field to it.
                        List<Recharge.Earnings_detail_list.Earnings_detail_array_list> temp = new ArrayList<>(resultList);
                        temp.addAll(dayResult);
                        dayResult = temp;
                        sortData();
                        mRefreshLayout.finishRefreshing();

                    }

                    @Override
                    public void onError(int errorCode, String content) {
                        hideProgress();
                        showToast(content);
                        mRefreshLayout.finishRefreshing();
                    }

                });

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                Recharge.Earnings_detail_list.Builder builder = Recharge.Earnings_detail_list.newBuilder();
                // Without any loaded entry there is no cursor for the next page, so the load-more
                // ends at once.
                if (!ValidateUtils.isValidate(dayResult)) {
                    mRefreshLayout.finishLoadmore();
                    return;
                }
                // The last entry's time is the cursor, and action "bottom" asks for the page that
                // follows it.
                String time = dayResult.get(dayResult.size() - 1).getTime();
                builder.setType(type)
                        .setWalletType(walletType)
                        .setAction("bottom")
                        .setTime(time)
                        .setSearchMonth(countMonth);
                NetworkManager.INSTANCE.post("index.php/mobile/recharge/earnings_detail_list", builder.build().toByteArray(), new OnRequestCallBack() {
                    @Override
                    public void onOk(byte[] obj) throws InvalidProtocolBufferException {
                        List<Recharge.Earnings_detail_list.Earnings_detail_array_list> resultList = Recharge.Earnings_detail_list.parseFrom(obj).getEarningsDetailArrayListList();
                        Log.e("addDayResult", resultList.toString());
                        // Appends to the end so the new page follows the entries already shown.
                        dayResult.addAll(resultList);
                        sortData();
                        mRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onError(int errorCode, String content) {
                        hideProgress();
                        showToast(content);
                        mRefreshLayout.finishLoadmore();
                    }

                });
            }

        });

    }

    /**
     * Inflates one custom tab view showing the item title; inflating with a null parent leaves it
     * unattached until the tab holds it.
     */
    public View getTabView(String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_select_two_layout, null);
        TextView tv = view.findViewById(R.id.tv_tab);
        tv.setText(title);
        return view;
    }

    private void initView() {
        tvTitle.setText(getIntent().getType() + "账单");
        String jsonTab = getIntent().getStringExtra("tab");
        // The tab extra is a JSON form of Recharge.Tab, which carries the wallet type and the list
        // of tab items.
        Recharge.Tab tab = GsonUtils.deSerializedFromJson(jsonTab, Recharge.Tab.class);
        walletType = tab.getWalletType();
        List<Recharge.Item> tabListList = tab.getItemListList();
        TabLayout.Tab itemTab;
        for (Recharge.Item item : tabListList) {
            itemTab = tabLayout.newTab();
            itemTab.setCustomView(getTabView(item.getTitle()));
            // The item type is kept as the tab tag and read back as the request type when the tab
            // is selected.
            itemTab.setTag(item.getType());
            tabLayout.addTab(itemTab);
        }
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
        layoutManager = new LinearLayoutManager(this);
        recyclerLinear.setLayoutManager(layoutManager);
        mAdapter = new ZhangDanAdapter(list, this::onClick);
        recyclerLinear.setAdapter(mAdapter);
        recyclerLinear.addItemDecoration(new PinnedHeaderItemDecoration());
        // Requests use the "yyyy-MM" form, while the label shows the same month in its own display
        // pattern.
        countMonth = DateUtil.getYearMonth("yyyy-MM");
        tvSelectMonth.setText(DateUtil.getYearMonth("yyyy年MM月"));

        // Takes the first tab's tag as the starting type, so the tab extra must hold at least one
        // item.
        type = tabLayout.getTabAt(0).getTag().toString();


        tvSelectMonth.setOnClickListener(v -> {
            SelectMonthDialog.Builder builder = new SelectMonthDialog.Builder(mContext);
            builder.setOnDialogClickListener((dialogView, year, month) -> {
                        tvSelectMonth.setText(year + "年" + month + "月");
                        countMonth = year + "-" + month;
                        // Both lists are cleared before initData, because its callbacks only
                        // append to them.
                        dayResult.clear();
                        monthResult.clear();
                        if (type.equals("freeze")) {
                            llDongJie.setVisibility(View.VISIBLE);
                            loadDongJie();
                        } else {
                            llDongJie.setVisibility(View.GONE);
                        }
                        initData();
                    }
            );

            EasyDialog easyDialog = builder.build();
            easyDialog.setCancelable(true);
            easyDialog.show(getSupportFragmentManager());
        });

    }

    private void initEvent() {
        backIv.setOnClickListener(v -> finish());

        // A header tap splits its ymdDate by position, taking characters 0–3 as the year, 4–5 as
        // the month and the last two as the day, and presets the date picker with them.
        recyclerLinear.setOnPinnedHeaderClickListener(position -> {
            Recharge.EarningsStatics title = list.get(position).getTitle();

            String day = title.getYmdDate().substring(title.getYmdDate().length() - 2);
            onClick(null, title.getYmdDate().substring(0, 4), title.getYmdDate().substring(4, 6), day);
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's tag becomes the type for the freeze check below and for every
                // later request.
                type = tab.getTag().toString();
                if (type.equals("freeze")) {
                    llDongJie.setVisibility(View.VISIBLE);
                    loadDongJie();
                } else {
                    llDongJie.setVisibility(View.GONE);
                }

                // Clears the old tab's data so the reload starts from empty lists rather than
                // adding to them.
                dayResult.clear();
                monthResult.clear();

                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Posts without a body and writes the total, self and team amounts, each with a "￥" prefix,
     * into the freeze panel; it runs only when the type is "freeze".
     */
    private void loadDongJie() {
        NetworkManager.INSTANCE.post("index.php/mobile/recharge/freeze_money", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] obj) throws InvalidProtocolBufferException {
                Recharge.freeze_money freezeMoney = Recharge.freeze_money.parseFrom(obj);
                tv_dong_jie_one.setText("￥" + freezeMoney.getTotal());
                tv_dong_jie_two.setText("￥" + freezeMoney.getSelf());
                tv_dong_jie_three.setText("￥" + freezeMoney.getTeam());
            }

            @Override
            public void onError(int errorCode, String content) {
                hideProgress();
                showToast(content);
            }

        });
    }

    /**
     * Starts the load chain: the progress shown here stays up until loadFirstDayData succeeds or a
     * request fails.
     */
    private void initData() {
        showProgress();
        Recharge.earnings_detail_statics.Builder builder = Recharge.earnings_detail_statics.newBuilder();
        builder.setSearchMonth(countMonth)
                .setType(type)
                .setWalletType(walletType);
        Log.e("params", "initData: " + countMonth + " " + type + " " + walletType);
        NetworkManager.INSTANCE.post("index.php/mobile/recharge/earnings_detail_statics", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] obj) throws InvalidProtocolBufferException {
                String totalInfo = Recharge.earnings_detail_statics.parseFrom(obj).getTotalInfo();
                // The summary keeps only the first two ";"-separated parts, shown on two lines, so
                // "a;b;c" shows "a\nb"; split with limit -1 keeps a trailing empty part, so "a;"
                // shows "a" over an empty line.
                if (ValidateUtils.isValidate(totalInfo)) {
                    if (totalInfo.contains(";")) {
                        String[] strings = totalInfo.split(";", -1);
                        String info = strings[0] + "\n" + strings[1];
                        tvTongJi.setText(info);
                    } else {
                        tvTongJi.setText(totalInfo);
                    }
                } else {
                    tvTongJi.setText("");
                }
                List<Recharge.EarningsStatics> resultList = Recharge.earnings_detail_statics.parseFrom(obj).getEarningsStaticsListList();
                // Appends to monthResult, which relies on the caller having cleared it first.
                monthResult.addAll(resultList);
                Log.e("wang", monthResult.toString() + "  " + totalInfo);
                // Entries load only after the statistics have arrived, so sortData already has the
                // header data when it groups them.
                loadFirstDayData();
            }

            @Override
            public void onError(int errorCode, String content) {
                hideProgress();
                showToast(content);
            }

        });

    }

    /**
     * Requests the first page of the month: no action or time is set, unlike the paging calls.
     */
    private void loadFirstDayData() {
        Recharge.Earnings_detail_list.Builder builder = Recharge.Earnings_detail_list.newBuilder();
        builder.setType(type)
                .setWalletType(walletType)
                .setSearchMonth(countMonth);
        NetworkManager.INSTANCE.post("index.php/mobile/recharge/earnings_detail_list", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] obj) throws InvalidProtocolBufferException {
                // Hides the progress that initData started.
                hideProgress();
                List<Recharge.Earnings_detail_list.Earnings_detail_array_list> resultList = Recharge.Earnings_detail_list.parseFrom(obj).getEarningsDetailArrayListList();
                dayResult.addAll(resultList);
                sortData();
            }

            @Override
            public void onError(int errorCode, String content) {
                hideProgress();
                showToast(content);
            }

        });
    }

    /**
     * Rebuilds the adapter rows. Walking dayResult, each change of formatted date triggers a
     * search of monthResult for that date, and a match adds a header row (type 1) before the entry
     * rows (type 0). For example, entries dated d1, d1, d2 with statistics only for d1 give
     * [header d1, e, e, e]. Because time starts empty, the first entry always triggers the search,
     * and a date that reappears after another date gets a second header.
     */
    final void sortData() {

        list.clear();
        String time = "";
        for (int i = 0; i < dayResult.size(); i++) {
            //每遇到新的日期，先插入当天的统计标题

            if (!time.equals(DateUtil.getStrTime(dayResult.get(i).getTime()))) {
                time = DateUtil.getStrTime(dayResult.get(i).getTime());
                for (int j = 0; j < monthResult.size(); j++) {
                    if (time.equals(monthResult.get(j).getYmdDate())) {
                        ZhangDanBean item = new ZhangDanBean();
                        item.setTitle(monthResult.get(j));
                        item.setType(1);
                        list.add(item);
                        break;
                    }
                }

            }
            ZhangDanBean entry = new ZhangDanBean();
            entry.setType(0);
            entry.setContent(dayResult.get(i));
            list.add(entry);
        }
        // With no rows the list is hidden and the empty view is shown instead.
        if (ValidateUtils.isValidate(list)) {
            recyclerLinear.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerLinear.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // Notifies a full data change, because the rows were rebuilt from scratch rather than
        // edited item by item.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v, String year, String month, String day) {
        SelectDateDialog.Builder builder = new SelectDateDialog.Builder(mContext);
        builder.setOnDialogClickListener((dialogView, easyDialog, pickedDay) -> {
            boolean flag = false;
            for (int i = 0; i < monthResult.size(); i++) {
                if (monthResult.get(i).getYmdDate().substring(monthResult.get(i).getYmdDate().length() - 2).equals(pickedDay)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                showToast("当前选择天数没有数据");
                return;
            }
            Recharge.Earnings_detail_list.Builder requestBuilder = Recharge.Earnings_detail_list.newBuilder();
            // Asks for only the chosen day by sending searchDay as countMonth plus "-" plus the
            // two-character day, together with the month.
            requestBuilder.setType(type)
                    .setWalletType(walletType)
                    .setSearchDay(countMonth + "-" + pickedDay)
                    .setSearchMonth(countMonth);
            NetworkManager.INSTANCE.post("index.php/mobile/recharge/earnings_detail_list", requestBuilder.build().toByteArray(), new OnRequestCallBack() {
                @Override
                public void onOk(byte[] obj) throws InvalidProtocolBufferException {

                    // Clears inside the callback, so the current entries stay on screen until the
                    // day's entries arrive and then replace them.
                    dayResult.clear();
                    List<Recharge.Earnings_detail_list.Earnings_detail_array_list> resultList = Recharge.Earnings_detail_list.parseFrom(obj).getEarningsDetailArrayListList();
                    dayResult.addAll(resultList);
                    sortData();

                }

                @Override
                public void onError(int errorCode, String content) {
                    hideProgress();
                    showToast(content);
                }

            });
            // Closes the dialog right after posting, without waiting for the response.
            easyDialog.dismiss();
        });
        // Presets the picker with the year, month and day passed by the caller.
        builder.setSelectTime(year, month, day);
        EasyDialog easyDialog = builder.build();
        easyDialog.setCancelable(true);
        easyDialog.show(getSupportFragmentManager());
    }
}
