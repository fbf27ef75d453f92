/*
 * Lists the merchants for one goods item, grouped under first-letter headers, with a side letter
 * bar for jumping between groups. The goods id arrives as the intent type and the label as the
 * "title" extra, both set by ShopActivity. initData posts a merchant_list request with that id and
 * the current search key, flattens the grouped response into dataList and sortList, and installs a
 * fresh adapter; the search button stores a new key and calls initData again. Clicking a merchant
 * opens a web detail page keyed by that merchant's mobile field.
 */
package com.evvaza.xhtz.module.shop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.ShopBean;
import com.evvaza.xhtz.adapter.ShopLinearAdapter;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderItemDecoration;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;
import com.evvaza.xhtz.view.pinnedheader.SideBar;
import com.evvaza.xhtz.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopNextActivity extends BaseActivity implements ShopLinearAdapter.OnItemClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler_linear)
    PinnedHeaderRecyclerView recyclerLinear;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.tv_ti_shi)
    TextView tvTiShi;
    @BindView(R.id.tv_ma_type)
    TextView tvMaType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Flat list the adapter draws: a type 1 header bean per letter group followed by type 0
     * content beans for its merchants; positions in it drive both sidebar scrolling and click
     * handling.
     */
    private List<ShopBean> dataList = new ArrayList<>();

    /**
     * Header letters in response order, handed to the sidebar after each load.
     */
    private List<String> sortList = new ArrayList<>();

    private LinearLayoutManager layoutManager;

    /**
     * Empty until the user searches; sent as the search field value in every request, including
     * the first.
     */
    private String searchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_next);
        ButterKnife.bind(this);

        tvTitle.setText("商户列表");

        // getStringExtra returns null when the extra is missing, and string concatenation would
        // then show "null" in the label.
        tvMaType.setText(getIntent().getStringExtra("title") + " 商户");

        backIv.setOnClickListener(view -> finish());

        initView();

        initData();
    }

    private void initView() {

        sidebar.setTextView(tvTiShi);

        layoutManager = new LinearLayoutManager(this);
        recyclerLinear.setLayoutManager(layoutManager);

        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Scans for the first entry whose title equals the touched letter; only header
                // beans get a title here, so a match lands on a group header and offset 0 puts it
                // at the top. A letter with no group leaves the scroll position unchanged.
                for (int i = 0; i < dataList.size(); i++) {

                    if (s.equals(dataList.get(i).getTitle())) {

                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searchKey = etSearch.getText().toString();
                // Re-runs the whole request with the new key; an empty field sends an empty key,
                // which is the same as the first load.
                initData();
            }
        });
    }

    private void initData() {

        Mystock.merchant_list.Builder builder = Mystock.merchant_list.newBuilder();
        // Reads the goods id from the intent type set by ShopActivity; every call, searches
        // included, reuses it.
        builder.setGoodsId(getIntent().getType());
        builder.setSearchFieldValue(searchKey);
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/get_merchant_list", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] responseData) throws InvalidProtocolBufferException {

                Mystock.merchant_list result = Mystock.merchant_list.parseFrom(responseData);

                Log.e("result", result.toString());

                List<Mystock.list_basis> list_basisList = result.getListDesList();
                List<Mystock.list_part> list_partList = result.getListPartList();

                StringBuilder builder1 = new StringBuilder();

                for (int i = 0; i < list_basisList.size() - 1; i++) {
                    builder1.append(list_basisList.get(i).getName());
                    builder1.append("\n");
                }

                if (!list_basisList.isEmpty()) {
                    builder1.append(list_basisList.get(list_basisList.size() - 1).getName());
                }

                // Cleared before rebuilding so a repeated request replaces the previous results
                // instead of appending to them.
                dataList.clear();
                sortList.clear();

                // Example: groups "A" with two merchants and "B" with one give dataList [A header,
                // a1, a2, B header, b1] and sortList [A, B].
                for (int i = 0; i < list_partList.size(); i++) {

                    ShopBean titleBean = new ShopBean();
                    titleBean.setTitle(list_partList.get(i).getFirstCharter());
                    titleBean.setType(1);
                    dataList.add(titleBean);
                    sortList.add(list_partList.get(i).getFirstCharter());

                    for (int j = 0; j < list_partList.get(i).getLisBasisList().size(); j++) {

                        ShopBean contentBean = new ShopBean();
                        contentBean.setContent(list_partList.get(i).getLisBasis(j));
                        contentBean.setType(0);
                        dataList.add(contentBean);
                    }
                }

                // A new adapter is made on every response, bound to the same dataList instance and
                // to this activity as its click listener.
                ShopLinearAdapter adapter = new ShopLinearAdapter(dataList, ShopNextActivity.this);

                recyclerLinear.setAdapter(adapter);
                recyclerLinear.addItemDecoration(new PinnedHeaderItemDecoration());

                sidebar.setList(sortList);


            }

            @Override
            public void onError(int code, String msg) {

                // On failure the lists are not touched, so any earlier results stay on screen and
                // only the message is shown.
                showToast(msg);
            }
        });

    }

    @Override
    public void onClick(View view, int position) {
        // position indexes dataList directly, so it has to match the adapter's position in the
        // same list; the content's mobile field is passed as sn_code in the page path.
        WebViewActivity.startActivity(mContext, "dist/index.html#/details/merchant_detail?sn_code=" + dataList.get(position).getContent().getMobile());
    }
}
