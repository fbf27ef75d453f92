/*
 * Lists the products a partner can pick for a transfer or a transfer-back and returns the chosen
 * one to the caller. The intent's type picks the adapter and is also sent, with the member id, in
 * the request. initData flattens the server's product tabs into one list of header rows and
 * product rows. A tap on an eligible product row sets result code 300 with goods_id and goods_name
 * and closes the screen.
 */
package com.evvaza.xhtz.module.machines;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.AllocMachineAdapter;
import com.evvaza.xhtz.adapter.AllocMachineBackAdapter;
import com.evvaza.xhtz.adapter.SnAllowBean;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择调拨/回拨产品，类型"0"调拨，"1"回拨
 */
public class AllocMachineActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds one of two adapters over the same SnAllowBean rows, chosen once in initRecyclerView.
     */
    private BaseMultiItemQuickAdapter<SnAllowBean, BaseViewHolder> mAdapter;
    private List<SnAllowBean> datas = new ArrayList<>();
    private String type;
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alloc_machine);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Carried in the intent's type field; "1" means transfer-back, and anything else is
        // handled as a transfer.
        type = getIntent().getType();
        memberId = getIntent().getStringExtra("member_id");
        backIv.setOnClickListener(view -> finish());
        initRecyclerView();
        initData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if ("1".equals(type)) {
            mAdapter = new AllocMachineBackAdapter(mContext, datas);
        } else {
            mAdapter = new AllocMachineAdapter(mContext, datas);
        }
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.recycle_empty);
        //选中产品后返回
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // datas is the list last handed to the adapter, so position indexes the row the user
            // tapped.
            SnAllowBean bean = datas.get(position);
            // Header rows are skipped; only product rows are given item type 1.
            if (bean.getItemType() != 1) {
                return;
            }
            Mystock.myMachineType.goodsInfo goods = bean.getItem();
            // 无政策或无库存的机型不可选
            if (!goods.getIsPolicy().equals("1") || !goods.getIsStock().equals("1")) {
                return;
            }
            // A transfer (type not "1") also needs isPolicyOther "1". Example: a product with
            // isPolicy "1", isStock "1" and isPolicyOther "0" can be picked for transfer-back but
            // is ignored for transfer.
            if (!"1".equals(type) && !goods.getIsPolicyOther().equals("1")) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("goods_id", goods.getGoodsId());
            intent.putExtra("goods_name", goods.getGoodsName());
            // The result code is 300 rather than RESULT_OK, so callers must check for 300.
            setResult(300, intent);
            finish();
        });
    }

    /**
     * 请求伙伴可选的产品列表
     */
    private void initData() {
        Mystock.myMachineType.Builder builder = Mystock.myMachineType.newBuilder();
        builder.setMemberId(memberId).setType(type);
        showProgress();
        NetworkManager.INSTANCE.post("index.php/mobile/mystock/myMachineType", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                hideProgress();
                List<Mystock.myMachineType.tabs> tabs = Mystock.myMachineType.parseFrom(data).getGoodsTabListList();
                // A fresh list replaces datas and then goes to setNewInstance, keeping the field
                // and the adapter on the same list for the click listener.
                datas = new ArrayList<>();
                for (Mystock.myMachineType.tabs tab : tabs) {
                    // Header rows set only a title and are not given item type 1, so taps on them
                    // are ignored. Example: tab A with two products and tab B with one become A,
                    // p1, p2, B, p3.
                    SnAllowBean title = new SnAllowBean();
                    title.setTitle(tab.getGoodsTab());
                    datas.add(title);
                    for (Mystock.myMachineType.goodsInfo goods : tab.getGoodsListList()) {
                        SnAllowBean bean = new SnAllowBean();
                        bean.setItem(goods);
                        bean.setItemType(1);
                        datas.add(bean);
                    }
                }
                mAdapter.setNewInstance(datas);
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
                showToast(msg);
            }
        });
    }
}
