/*
 * Shows one tab of stock in/out records as a list grouped by month. NewInstance stores the tab
 * index in the arguments, and init reads it back. initView builds the adapter before loadData
 * posts the request, so the adapter exists when the response arrives. Each response is appended to
 * the adapter, with a month title inserted whenever the month changes, and the response size
 * decides whether more pages are expected. Tapping a record row (item type 1) opens a web detail
 * page built from the record id and the tab index.
 */
package com.evvaza.xhtz.module.machines;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.ChuRuBean;
import com.evvaza.xhtz.adapter.ChuRuNewAdapter;
import com.evvaza.xhtz.base.BaseFragment;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ChuRuRecordFragment extends BaseFragment {
    @BindView(R.id.fragment_recycleView)
    RecyclerView fragmentRecycleView;
    Unbinder unbinder;
    /**
     * Tab index read from the arguments. It is sent as the request type and reused as the type
     * parameter of the detail page URL.
     */
    private int position;
    private String type;
    /**
     * Page number passed along with each request to NetworkManager.
     */
    private int page = 1;

    /**
     * Backing list shared with the adapter. The click listener indexes into it by adapter
     * position, so title rows and record rows share one index space.
     */
    private List<ChuRuBean> adapterDates = new ArrayList<>();
    private ChuRuNewAdapter mAdapter;
    /**
     * Threshold for the last page: a response with fewer rows than this ends load-more.
     */
    private int pagesize = 10;

    public static ChuRuRecordFragment NewInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        ChuRuRecordFragment fragment = new ChuRuRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, rootView);
        position = getArguments().getInt("position");
    }

    @Override
    protected void initView() {
        initRecycle();
        loadData();
    }


    public void loadData() {
        Mystock.allocationLogList.Builder request = Mystock.allocationLogList.newBuilder();
        request.setType(String.valueOf(position));
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/allocationLogList", request.build().toByteArray(), page, new OnRequestCallBack() {
            @Override
            public void onOk(byte[] content) throws InvalidProtocolBufferException {
                Mystock.allocationLogList result = Mystock.allocationLogList.parseFrom(content);
                List<Mystock.allocationLogList.List> listList = result.getListList();
                String date = "";
                // 按年月（yyyy-MM）插入分组标题
                for (Mystock.allocationLogList.List li : listList) {
                    // The first seven characters give the yyyy-MM month key. A time string shorter
                    // than seven characters makes substring throw StringIndexOutOfBoundsException.
                    String dates = li.getEquipmentTime().substring(0, 7);
                    // date holds the last month seen in this response and starts empty on every
                    // call. Consecutive records of the same month therefore share one title, and
                    // the first record of each response always gets one.
                    if (!dates.equals(date)) {
                        ChuRuBean titleBean = new ChuRuBean();
                        titleBean.setTitle(dates);
                        mAdapter.addData(titleBean);
                        date = dates;
                    }
                    ChuRuBean itemBean = new ChuRuBean();
                    itemBean.setItem(li);
                    // Type 1 marks a record row. Title beans keep the default type, and the click
                    // listener acts only on type 1.
                    itemBean.setItemType(1);
                    mAdapter.addData(itemBean);
                }
                // With pagesize 10, a response of 7 rows ends load-more, while a response of 10
                // rows only marks the current load complete.
                if (listList.size() < pagesize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Empty or null messages are skipped so that no blank toast appears.
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
            }
        });
    }

    private void initRecycle() {
        fragmentRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter is assigned inline here; loadData's callback relies on it already being set.
        fragmentRecycleView.setAdapter(mAdapter = new ChuRuNewAdapter(mContext, adapterDates));
        mAdapter.setEmptyView(R.layout.recycle_empty);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (adapterDates.get(i).getItemType() == 1) {
                // The URL carries the record id plus the tab index as type, so the detail page
                // knows which kind of record it shows.
                WebViewActivity.startActivity(mContext, "dist/index.html#/details/Implements_detail?id=" + adapterDates.get(i).getItem().getId() + "&type=" + position);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in init and onCreateView.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by the base class; init later binds again against
        // rootView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
