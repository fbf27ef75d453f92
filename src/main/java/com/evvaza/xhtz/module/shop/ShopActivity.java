/*
 * Shows the merchant summary screen: after binding views it fetches one goods_merchant protobuf,
 * writes the three counts into their text views, and turns each goods tab into an expandable
 * section of goods for the NodeSectionAdapter. onCreate runs setup in a fixed order, building the
 * adapter in initRecyclerView before loadData, because the response callbacks use mAdapter.
 * Tapping a goods row opens ShopNextActivity, passing a display title as an extra and the goods
 * common id as the intent type.
 */
package com.evvaza.xhtz.module.shop;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.view.shop.FirstNode;
import com.evvaza.xhtz.view.shop.NodeSectionAdapter;
import com.evvaza.xhtz.view.shop.SecondNode;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_zhi_jie)
    TextView tv_zhi_jie;
    @BindView(R.id.tv_jian_jie)
    TextView tv_jian_jie;

    /**
     * Created in initRecyclerView and filled only from the network callback; it starts with the
     * empty view enabled, so the empty layout shows until data arrives.
     */
    private NodeSectionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        tvTitle.setText("我的商户");
        initRecyclerView();
        initListener();
        // loadData must come after initRecyclerView since both the success and the error callbacks
        // touch mAdapter.
        loadData();

    }

    private void initListener() {

        backIv.setOnClickListener(view -> finish());

    }

    private void loadData() {

        // Posts to this path with no request body; onOk may throw InvalidProtocolBufferException
        // when the bytes are not a valid goods_merchant message.
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/goods_merchant",  new OnRequestCallBack() {
            @Override
            public void onOk(byte[] responseData) throws InvalidProtocolBufferException {

                Mystock.goods_merchant result = Mystock.goods_merchant.parseFrom(responseData);

                Log.e("wang", "onOk: " + result.toString());

                List<Mystock.list_basis> list_basisList = result.getListDesList();
                List<Mystock.goods_merchant.tab> tabList = result.getGoodsTabListList();

                StringBuilder builder1 = new StringBuilder();

                // Joins the names with newlines between them: for n0, n1, n2 the loop appends
                // "n0\n" and "n1\n" and the guarded step below adds "n2", giving "n0\nn1\nn2"; a
                // one-item list skips the loop, and an empty list leaves the builder empty.
                for (int i = 0; i < list_basisList.size() - 1; i++) {
                    builder1.append(list_basisList.get(i).getName());
                    builder1.append("\n");
                }

                // The guard keeps get(size - 1) from indexing -1 when the list is empty.
                if (!list_basisList.isEmpty()) {
                    builder1.append(list_basisList.get(list_basisList.size() - 1).getName());
                }

                tv_total.setText(result.getTotalNum());
                tv_zhi_jie.setText(result.getDirMerchantNum());
                tv_jian_jie.setText(result.getIndirMerchantNum());

                List<BaseNode> root = new ArrayList<>();


                // Each tab becomes one FirstNode holding its goods as SecondNode children plus the
                // tab's position i; a tab with no goods still yields a section, with an empty
                // child list.
                for (int i = 0; i < tabList.size(); i++) {

                    List<BaseNode> children = new ArrayList<>();

                    List<Mystock.goods> list = tabList.get(i).getListList();

                    for (int j = 0; j < list.size(); j++) {
                        SecondNode secondNode = new SecondNode(list.get(j));
                        // Every child carries its tab title so the click handler can rebuild the
                        // category label without walking up to the parent node.
                        secondNode.setTitle(tabList.get(i).getGoodsTab());
                        children.add(secondNode);
                    }

                    FirstNode firstNode = new FirstNode(children, tabList.get(i).getGoodsTab(), i);

                    root.add(firstNode);
                }

                // Appends rather than replaces, so the sections appear once only as long as
                // loadData runs once per activity.
                mAdapter.addData(root);
            }

            @Override
            public void onError(int code, String msg) {

                mAdapter.setUseEmpty(true);
            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    private void initRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new NodeSectionAdapter();

        recyclerView.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.recycle_empty);
        mAdapter.setUseEmpty(true);
        // Only taps on the rrl_root child view reach the listener below.
        mAdapter.addChildClickViewIds(R.id.rrl_root);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The cast requires the clicked view's tag to hold a SecondNode; another tag type
            // throws ClassCastException, and a null tag fails at getGoodsInfo.
            SecondNode node = (SecondNode) view.getTag();
            Mystock.goods maType = node.getGoodsInfo();
            String productClass = node.getTitle();

            Intent intent = new Intent(mContext, ShopNextActivity.class);
            // Joins category, goods name and serial with single spaces, e.g. tab "T", name "N",
            // serial "S1" gives "T N S1"; ShopNextActivity shows it in tvMaType with a suffix.
            intent.putExtra("title", productClass + " " + maType.getGoodsName() + " " + maType.getGoodsSerial());
            // The goods common id travels in the intent's type slot, not as an extra;
            // ShopNextActivity reads it back with getIntent().getType() as the goods id of its
            // request.
            intent.setType(maType.getGoodsCommonid());
            startActivity(intent);
        });
    }

}
