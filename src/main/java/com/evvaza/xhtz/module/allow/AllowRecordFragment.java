/*
 * Shows one paged list of transfer review records for the state chosen by the position argument.
 * Unlike the apply fragment, it loads the first page once in initView, right after building the
 * adapter, and does not reload on resume. loadData posts the state and the current page, appends
 * the parsed rows to the adapter, and signals the end of the data when a page comes back short.
 * The load-more listener computes the next page from the row count before calling loadData again.
 */
package com.evvaza.xhtz.module.allow;

import android.os.Bundle;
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
import com.evvaza.xhtz.adapter.AllowApplyAdapter;
import com.evvaza.xhtz.base.BaseFragment;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock.get_sn_transfer_list;
import com.evvaza.xhtz.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AllowRecordFragment extends BaseFragment {

    @BindView(R.id.fragment_recycleView)
    RecyclerView fragmentRecycleView;
    Unbinder unbinder;
    private int position;
    private int page=1;
    private String type;
    private AllowApplyAdapter mAdapter;
    /**
     * Handed to the adapter at construction and read by the click handler to get the tapped row's
     * transfer id.
     */
    private List<get_sn_transfer_list.List> datas =new ArrayList<>();
    private int pagesize = 10;

    public static AllowRecordFragment NewInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        AllowRecordFragment fragment = new AllowRecordFragment();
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
        // position picks both the state string in loadData and the empty view in initRecycle.
        position = getArguments().getInt("position");
    }

    @Override
    protected void initView() {
        initRecycle();
        // The order matters: initRecycle creates mAdapter, and the response callback in loadData
        // uses it.
        loadData();
    }

    public  void  loadData(){
        // Positions 0 to 4 map to the matching digit; anything else, including 5, stays "0".
        type = "0";
        switch (position){
            case 0:
                type="0";
                break;
            case 1:
                type="1";
                break;
            case 2:
                type="2";
                break;
            case 3:
                type="3";
                break;
            case 4:
                type="4";
                break;
            default:
                break;
        }
        get_sn_transfer_list.Builder builder = get_sn_transfer_list.newBuilder();
        builder.setState(type);
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/get_sn_transfer_list", builder.build().toByteArray(), page, new OnRequestCallBack() {
            @Override
            public void onOk(byte[] result) throws InvalidProtocolBufferException {
                get_sn_transfer_list listLists = get_sn_transfer_list
                        .parseFrom(result);
                List<get_sn_transfer_list.List> listList = listLists.getListList();
                mAdapter.addData(listList);

                //  判断是否是最后一页的数据
                if (listList.size() < pagesize) {
                    // Fewer than pagesize rows marks the last page.
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    // A full page means more rows may exist, so the footer goes back to idle and
                    // can trigger the next load.
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }

            @Override
            public void onError(int statusCode, String errStr) {
                showToast(errStr);
                // Marks the load as failed. A retry recomputes the same page number, because no
                // rows were added.
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
    private void initRecycle() {
        fragmentRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AllowApplyAdapter(mContext, datas, UserHelper.getUser().getMember_id());
        fragmentRecycleView.setAdapter(mAdapter);

        // Positions 0 to 4 use the shared empty layout; 5 and every other value get no empty view.
        switch (position){
            case 0:
                mAdapter.setEmptyView(R.layout.recycle_empty);

                break;
            case 1:
                mAdapter.setEmptyView(R.layout.recycle_empty);

                break;
            case 2:
                mAdapter.setEmptyView(R.layout.recycle_empty);
                break;
            case 3:
                mAdapter.setEmptyView(R.layout.recycle_empty);
                break;
            case 4:
                mAdapter.setEmptyView(R.layout.recycle_empty);
                break;
            case 5:
                break;
            default:
                break;
        }

        //  分页 _____________________________
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // For example, 10 loaded rows give 10/10+1 = 2. A short page has already ended
            // loading, so this does not run after one.
            page = mAdapter.getData().size() / pagesize + 1;
            loadData();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's position is the tapped row index, not the fragment's field of the same
            // name.
            WebViewActivity.startActivity(mContext, "dist/index.html#/details/transferApplication?transfer_id="+ datas.get(position).getTransferId());
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


}
