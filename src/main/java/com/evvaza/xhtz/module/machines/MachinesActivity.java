/*
 * Stock overview screen that shows team and personal counts plus a three-level expandable list of
 * machine groups, tabs and goods. onCreate binds views and sets the titles. It then wires the
 * buttons to the allocation, allocation-back and in/out record screens, and finally requests the
 * data. The response fills five count labels and is converted into a tree of FirstTopNode,
 * FirstNode and SecondNode objects for the NodeSectionAdapter. Taps on three child areas of a
 * goods row open MachinesNextActivity with the goods id as the intent type and a status code as
 * the intent action.
 */
package com.evvaza.xhtz.module.machines;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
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
import com.evvaza.xhtz.view.machines.FirstNode;
import com.evvaza.xhtz.view.machines.FirstTopNode;
import com.evvaza.xhtz.view.machines.NodeSectionAdapter;
import com.evvaza.xhtz.view.machines.SecondNode;

import java.util.ArrayList;
import java.util.List;

public class MachinesActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.btn_hua_back)
    Button btnHuaBack;
    @BindView(R.id.btn_hua)
    Button btnHua;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_ge_ren)
    TextView tv_ge_ren;
    @BindView(R.id.tv_ge_ren_wei)
    TextView tv_ge_ren_wei;
    @BindView(R.id.tv_ge_ren_dai)
    TextView tv_ge_ren_dai;
    @BindView(R.id.tv_ge_ren_yi)
    TextView tv_ge_ren_yi;
    /**
     * Created in initRecycle, which runs before loadData, so the network callback can add to it or
     * enable its empty view.
     */
    private NodeSectionAdapter adapter;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines);
        // Must run before any of the bound fields below are touched.
        ButterKnife.bind(this);
        tvTitle.setText("库存");
        tvTitleRight.setText("出入库记录");
        // Order matters: the adapter must exist before loadData's callback calls addData or
        // setUseEmpty.
        initRecycle();
        initListener();
        loadData();
    }

    private void initListener() {
        backIv.setOnClickListener(view -> finish());
        btnHuaBack.setOnClickListener(view -> startActivity(AllowBackActivity.class));
        btnHua.setOnClickListener(view -> startActivity(AllowActivity.class));
        tvTitleRight.setOnClickListener(v -> startActivity(ChuRuRecordActivity.class));
    }

    private void loadData() {
        NetworkManager.INSTANCE.post("index.php/mobile/mystock/myMachineGcTypeList", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] content) throws InvalidProtocolBufferException {
                Mystock.myMachineGcTypeList result = Mystock.myMachineGcTypeList.parseFrom(content);
                Log.e("wang", "onOk: " + result.toString());

                List<Mystock.myMachineGcTypeList.goodsInfo> desListList = result.getDesListList();
                List<Mystock.myMachineGcTypeList.tabs_group> goodsTabList = result.getGoodsTabListList();

                StringBuilder stringBuilder = new StringBuilder();
                if (!desListList.isEmpty()) {
                    for (int i = 0; i < desListList.size() - 1; i++) {
                        Mystock.myMachineGcTypeList.goodsInfo goodsInfo = desListList.get(i);
                        String goodsSerial = goodsInfo.getGoodsSerial();
                        stringBuilder.append(goodsSerial).append("\n");
                    }
                    Mystock.myMachineGcTypeList.goodsInfo goodsInfo = desListList.get(desListList.size() - 1);
                    String goodsSerial = goodsInfo.getGoodsSerial();
                    stringBuilder.append(goodsSerial);
                }
                Log.e("get_modify_policy_logs", result.toString());

                tv_total.setText(result.getTeamStockNum());
                tv_ge_ren.setText(result.getStockNum());
                tv_ge_ren_wei.setText(result.getUnbindNum());
                tv_ge_ren_dai.setText(result.getUnactivationNum());
                tv_ge_ren_yi.setText(result.getActivationNum());

                List<BaseNode> dataList = new ArrayList<>();
                position = 0;
                // Builds one FirstTopNode per tab group, holding one FirstNode per tab, each
                // holding one SecondNode per goods item. For example, 2 groups with 3 tabs each
                // give 2 top nodes and 6 first nodes.
                for (int i = 0; i < goodsTabList.size(); i++) {
                    List<BaseNode> firstNodes = new ArrayList<>();
                    Mystock.myMachineGcTypeList.tabs_group tabs_group = goodsTabList.get(i);
                    String group_name = tabs_group.getPatternName();
                    List<Mystock.myMachineGcTypeList.tabs> tabs = tabs_group.getTabsList();
                    for (int j = 0; j < tabs.size(); j++) {
                        List<BaseNode> secondNodes = new ArrayList<>();
                        Mystock.myMachineGcTypeList.tabs tab = tabs.get(j);
                        List<Mystock.myMachineGcTypeList.goodsInfo> goodsInfoList = tab.getGoodsInfoListList();
                        for (int k = 0; k < goodsInfoList.size(); k++) {
                            SecondNode secondNode = new SecondNode(goodsInfoList.get(k));
                            // Each leaf keeps its tab name so that the click handler can put it
                            // into the next screen's title.
                            secondNode.setTitle(tabs.get(j).getGoodsTab());
                            secondNodes.add(secondNode);
                        }
                        // j and i are each node's index within its parent level, passed to the
                        // node constructors.
                        FirstNode firstNode = new FirstNode(secondNodes, tabs.get(j).getGoodsTab(), j);
                        firstNodes.add(firstNode);
                    }
                    FirstTopNode topNode = new FirstTopNode(firstNodes, group_name, i);
                    dataList.add(topNode);
                }
                // Appends to the adapter rather than replacing its contents; loadData runs once,
                // from onCreate.
                adapter.addData(dataList);

            }

            @Override
            public void onError(int code, String message) {
                // On failure only the adapter's empty view is switched on, and the count labels
                // keep whatever text the layout gives them.
                adapter.setUseEmpty(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRecycle() {
        adapter = new NodeSectionAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only these three child view ids report clicks to the listener below.
        adapter.addChildClickViewIds(R.id.ll_action, R.id.ll_un_action, R.id.ll_on_bine);
        adapter.setEmptyView(R.layout.recycle_empty);
        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
                    // The clicked view's tag must hold its SecondNode. If the adapter's item
                    // binding did not set it, the cast or the getGoodsInfo call fails.
                    SecondNode entity = (SecondNode) view.getTag();
                    Mystock.myMachineGcTypeList.goodsInfo goodsInfo = entity.getGoodsInfo();
                    String title = entity.getTitle();
                    // All three branches send the goods id as the intent type; they differ only in
                    // the title prefix and the action. ll_un_action sends 3, ll_action sends 2 and
                    // ll_on_bine sends 1, and MachinesNextActivity forwards these as the machine
                    // type in its request.
                    if (view.getId() == R.id.ll_un_action) {
                        //未激活
                        Intent intent = new Intent(mContext, MachinesNextActivity.class);
                        // The title is the prefix, the tab name and the goods serial, separated by
                        // single spaces.
                        intent.putExtra("title", "未激活 " + title + " " + goodsInfo.getGoodsSerial());
                        intent.setType(goodsInfo.getGoodsCommonid());
                        intent.setAction("3");
                        startActivity(intent);
                    } else if (view.getId() == R.id.ll_action) {
                        //激活
                        Intent intent = new Intent(mContext, MachinesNextActivity.class);
                        intent.putExtra("title", "激活 " + title + " " + goodsInfo.getGoodsSerial());
                        intent.setType(goodsInfo.getGoodsCommonid());
                        intent.setAction("2");
                        startActivity(intent);
                    } else if (view.getId() == R.id.ll_on_bine) {
                        //未绑定
                        Intent intent = new Intent(mContext, MachinesNextActivity.class);
                        intent.putExtra("title", "未绑定 " + title + " " + goodsInfo.getGoodsSerial());
                        intent.setType(goodsInfo.getGoodsCommonid());
                        intent.setAction("1");
                        startActivity(intent);
                    }
                }

        );
    }

}
