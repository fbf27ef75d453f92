/*
 * Shows the user's team as a list grouped by first letter, with pinned headers, a letter side bar
 * and total, direct and indirect counts. onCreate binds the views, then initView wires the side
 * bar and the search button, then initData posts the search key, if any, as a protobuf request.
 * The response callback rebuilds dataList and sortList together, and the side bar's scroll lookup
 * needs both to come from the same response. Tapping a member opens a web page keyed by that
 * member's id.
 */
package com.evvaza.xhtz.module.partner;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.PartnerAdapter;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.utils.ValidateUtils;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderItemDecoration;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;
import com.evvaza.xhtz.view.pinnedheader.SideBar;
import com.evvaza.xhtz.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PartnerActivity extends BaseActivity implements PartnerAdapter.OnItemClickListener {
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
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_zhi_jie)
    TextView tv_zhi_jie;
    @BindView(R.id.tv_jian_jie)
    TextView tv_jian_jie;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Flattened rows for the adapter. Each group adds a header string made of its first letter
     * plus the group index parity (0 or 1), then one "name describe mobile" row per member.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * Group letters in the order the server sends them. A letter's position in this list is its
     * group index, which the side bar listener uses to rebuild the header string.
     */
    private List<String> sortList = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private PartnerAdapter adapter;
    /**
     * An empty key means the request is sent with no body. The key is replaced from the search box
     * on each tap of the search button.
     */
    private String searchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner);
        ButterKnife.bind(this);
        tvTitle.setText("我的团队");
        backIv.setOnClickListener(v -> finish());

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
                // Jumps to the header row of the touched letter (letter plus group parity); if none
                // matches, the list does not move.
                for (int i = 0; i < dataList.size(); i++) {
                    // Example: if sortList is [A, C, D], touching C gives index 1, so the loop
                    // looks for "C1", the header added for group 1. For a letter that is absent,
                    // indexOf returns -1, and -1 % 2 is -1 in Java, so "X-1" never matches and the
                    // list does not move.
                    if (dataList.get(i).equals(s + sortList.indexOf(s) % 2)) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box and tapping search reloads the unfiltered list, because
                // initData then sends no body.
                searchKey = etSearch.getText().toString();
                initData();
            }
        });

    }

    private void initData() {
        // bytes stays null when there is no search key, so the post carries no protobuf body.
        byte[] bytes = null;
        Mystock.merchant_list.Builder builder = Mystock.merchant_list.newBuilder();
        if (!TextUtils.isEmpty(searchKey)) {
            builder.setSearchFieldValue(searchKey);
            bytes = builder.build().toByteArray();
        }
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/get_partner_list", bytes, new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                Mystock.merchant_list merchant_list = Mystock.merchant_list.parseFrom(data);
                Log.e("wang", "onOk: " + merchant_list.toString());
                List<Mystock.list_basis> listDesList = merchant_list.getListDesList();
                List<Mystock.list_part> listPartList = merchant_list.getListPartList();

                StringBuilder describes = new StringBuilder();
                for (int i = 0; i < listDesList.size() - 1; i++) {
                    describes.append(listDesList.get(i).getName());
                    describes.append("\n");
                }
                // This guard stops an empty list from being indexed at -1. With a single name, the
                // loop above adds nothing and only this line appends.
                if (!listDesList.isEmpty()) {
                    describes.append(listDesList.get(listDesList.size() - 1).getName());
                }

                // The lists are cleared before they are refilled, so a new search replaces the old
                // rows instead of adding to them.
                dataList.clear();
                sortList.clear();
                for (int i = 0; i < listPartList.size(); i++) {
                    // i % 2 alternates per group. For example, groups A, B and C give the headers
                    // "A0", "B1" and "C0".
                    dataList.add(listPartList.get(i).getFirstCharter() + i % 2);
                    sortList.add(listPartList.get(i).getFirstCharter());
                    for (int j = 0; j < listPartList.get(i).getLisBasisList().size(); j++) {
                        dataList.add(listPartList.get(i).getLisBasisList().get(j).getName() + " " +
                                listPartList.get(i).getLisBasisList().get(j).getDescribe() + " " +
                                listPartList.get(i).getLisBasisList().get(j).getMobile());
                    }
                }

                tv_total.setText(merchant_list.getTotalNum());
                tv_zhi_jie.setText(merchant_list.getDirPartnerNum());
                tv_jian_jie.setText(merchant_list.getIndirPartnerNum());
                // Each response builds a new adapter over the same dataList instance and attaches
                // it again.
                adapter = new PartnerAdapter(dataList, PartnerActivity.this);
                recyclerLinear.setAdapter(adapter);
                recyclerLinear.addItemDecoration(new PinnedHeaderItemDecoration());
                sidebar.setList(sortList);
                // When ValidateUtils rejects dataList, the empty view replaces the list. For
                // example, a response with no groups leaves dataList empty.
                if (ValidateUtils.isValidate(dataList)) {
                    recyclerLinear.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    recyclerLinear.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A failed request only shows a toast. The previous list and counts stay on
                // screen.
                showToast(errorMessage);
            }
        });

    }


    @Override
    public void onClick(View view, String member_id) {
        // Opens a relative web route and appends member_id as-is as a query parameter.
        WebViewActivity.startActivity(mContext, "dist/index.html#/details/partner_detail?member_id=" + member_id);
    }
}
