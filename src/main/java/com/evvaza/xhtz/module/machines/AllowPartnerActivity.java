/*
 * Shows a searchable list of partners and returns the one the user taps to the caller with result
 * code 200. The list comes from one of two endpoints, chosen by the incoming title. It is filtered
 * by the incoming type and the current search text, and fetched again on every edit of the search
 * box. Each response replaces both the datas field and the adapter's list, so taps index into the
 * list that is currently shown.
 */
package com.evvaza.xhtz.module.machines;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.AllocPartnerAdapter;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.proto.Mystock;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨/回拨伙伴列表，按传入的标题选择请求的接口
 */
public class AllowPartnerActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AllocPartnerAdapter mAdapter;
    /**
     * Shared by the adapter and the click handler; each response reassigns it to the new list.
     */
    private List<Mystock.get_transfer_mb_list.List> datas=new ArrayList<>();


    private String title;//保存上次activity传过来的标题名称
    private String searchKey="";//用于搜索

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alloca_partner);
        ButterKnife.bind(this);

        // The adapter must exist before initData, because the response callback hands its list to
        // mAdapter.
        initRecyclerView();
        backIv.setOnClickListener(view -> finish());
        //将标题传进来修改
        title = getIntent().getStringExtra("title");
        initData();

        tvTitle.setText(title);

        //搜索操作
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke sends a fresh request with the whole current text; an empty box
                // sends an empty search name.
                searchKey=charSequence.toString();
                if(TextUtils.isEmpty(searchKey)){
                    searchKey="";
                }
                initData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * 请求伙伴列表
     */
    private void initData() {
        //伙伴类型
        String rateAction=getIntent().getStringExtra("type");
        //传入参数
        Mystock.get_transfer_mb_list.Builder builder=Mystock.get_transfer_mb_list.newBuilder();
        // rateAction is read from the caller's type extra on each call; AllowBackActivity passes
        // "2".
        builder.setRateAction(rateAction).setSearchName(searchKey);

        //根据title判断接口的选用
        String uri=title.contains("回")? "index.php/mobile/mystock/get_backTransfer_mb_list": "index.php/mobile/Mystock/get_transfer_mb_list";
        // For example, the title 选择回拨的伙伴 contains 回, so the back-transfer list endpoint is used;
        // any other title posts to the plain transfer list.
        NetworkManager.INSTANCE.post(uri,builder.build().toByteArray(), new com.evvaza.xhtz.net.interfaces.OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                datas= Mystock.get_transfer_mb_list.parseFrom(data).getListList();
                // setNewInstance gives the adapter the same list object that the click handler
                // reads by position.
                mAdapter.setNewInstance(datas);
            }

            @Override
            public void onError(int errorCode, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 初始化列表及点击事件
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new AllocPartnerAdapter(mContext, datas));
        // Layout shown when the list is empty, such as when a search matches no partner.
        mAdapter.setEmptyView(R.layout.recycle_empty);
        //选中伙伴后返回
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //isAgentPolicy为"0"的伙伴不可选
            Mystock.get_transfer_mb_list.List partner=datas.get(position);
             if(partner.getIsAgentPolicy().equals("0")){return;}
             // The keys name, phone and id are the ones AllowBackActivity reads for result code
             // 200.
             Intent intent=new Intent();
             intent.putExtra("name",partner.getMemberName());
             intent.putExtra("phone",partner.getMemberMobile());
             intent.putExtra("id",partner.getMemberId());
             intent.putExtra("show_bill",partner.getShowBill());
             setResult(200,intent);
             finish();
        });
    }

}
