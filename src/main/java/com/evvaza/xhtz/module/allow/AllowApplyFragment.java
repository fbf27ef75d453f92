/*
 * Shows one paged list of transfer records in a RecyclerView, chosen by the position argument
 * given to NewInstance. init reads that argument, initView builds the adapter with its load-more
 * and click handlers, and onResume clears the data and reloads page 1 each time the fragment
 * resumes. loadData maps position to a state string, posts it with the current page, appends the
 * parsed rows and tells the load-more module whether more pages may follow. The page field is
 * shared: the load-more listener computes it and loadData sends it.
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

public class AllowApplyFragment extends BaseFragment {
    @BindView(R.id.fragment_recycleView)
    RecyclerView fragmentRecycleView;
    Unbinder unbinder;
    private int position ;
    private int page=1;

    private AllowApplyAdapter mAdapter;
    /**
     * The same list is handed to the adapter and read by the item click handler to find the tapped
     * row's transfer id.
     */
    private List<get_sn_transfer_list.List> datas =new ArrayList<>();
    /**
     * Used both to detect the last page and to compute the next page number.
     */
    private int pagesize = 10;
    private String type;

    public static AllowApplyFragment NewInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        AllowApplyFragment fragment = new AllowApplyFragment();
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
        // The arguments have to come from NewInstance; a fragment created any other way has no
        // bundle to read here.
        position = getArguments().getInt("position");
    }

    @Override
    protected void initView() {
         initRecycle();
    }

    public  void  loadData(){
        // Positions 0 to 5 map to the matching digit string; any other value falls through and
        // keeps "0".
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
            case 5:
                type="5";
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
                // Rows are appended rather than replaced, which is why onResume clears the list
                // before loading the first page.
                mAdapter.addData(listList);

                //  判断是否是最后一页的数据
                if (listList.size() < pagesize) {
                    // Fewer than pagesize rows marks the last page.
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }

            @Override
            public void onError(int statusCode, String errStr) {
                showToast(errStr);
                // Marks the load as failed so the load-more footer leaves its loading state.
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
    private void initRecycle() {
        fragmentRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AllowApplyAdapter(mContext, datas, UserHelper.getUser().getMember_id());
        fragmentRecycleView.setAdapter(mAdapter);

        // Positions 0 to 4 show the shared empty layout when the list has no rows; 5 and every
        // other value set no empty view.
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

        //  分页 ____________________________
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {

            // Works out the next page from the rows already loaded. With 20 rows and a pagesize of
            // 10 this gives 20/10+1 = 3, and with 25 rows it gives 2+1 = 3.
            page = mAdapter.getData().size() / pagesize + 1;
            loadData();

        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's position is the tapped row index, which shadows the field of the same
            // name.
            WebViewActivity.startActivity(mContext,"dist/index.html#/details/transferApplication?transfer_id=" + datas.get(position).getTransferId());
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

    @Override
    public void onResume() {
        super.onResume();

        // Resetting page and clearing datas before loadData makes each resume start again from
        // page 1 instead of appending a second copy of the rows.
        page =1;
        datas.clear();
        mAdapter.setNewData(datas);
        loadData();
    }
}
