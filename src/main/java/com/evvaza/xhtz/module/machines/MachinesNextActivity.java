/*
 * Lists the machines of one goods type in one activation state, in collapsible groups with pinned
 * headers. The intent from MachinesActivity supplies the title extra, the action as the machine
 * type and the type as the goods id. initData sends these values and turns both response lists
 * into group entities, the array list first and then the other list. A tapped pinned header
 * toggles its group and scrolls it to the top. The empty view replaces the list when the request
 * fails or the result fails the validity check.
 */
package com.evvaza.xhtz.module.machines;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.utils.ValidateUtils;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderItemDecoration;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;
import com.evvaza.xhtz.view.recyclerexpand.PatrolGroupAdapter;
import com.evvaza.xhtz.view.recyclerexpand.TitlePatrolItem;
import com.evvaza.xhtz.view.recyclerexpand.expand.ExpandGroupItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MachinesNextActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.recycler_order_list)
    PinnedHeaderRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Groups in display order, rebuilt and handed to a new adapter in onOk.
     */
    private List<ExpandGroupItemEntity<TitlePatrolItem, Mystock.myMachineToolsList.List>> expandGroupItemEntities;

    /**
     * Created only in onOk, so the pinned-header click handler needs a response to have arrived
     * first.
     */
    private PatrolGroupAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Running group index handed out by obtainDataList. It starts at 0 and is never reset, so the
     * numbering continues from the first list into the second.
     */
    private int position = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines_next);

        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        mRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
    }

    private void initEvent() {
        mRecyclerView.setOnPinnedHeaderClickListener(n -> {
            mAdapter.switchExpand(n);
            // Offset 0 puts the toggled group's header at the top of the list.
            mLayoutManager.scrollToPositionWithOffset(n, 0);
        });
        backIv.setOnClickListener(view -> finish());
    }

    private void initData() {
        Mystock.myMachineToolsList.Builder request = Mystock.myMachineToolsList.newBuilder();
        // The intent's action and type carry the status code and goods id that MachinesActivity
        // set.
        request.setMachineType(getIntent().getAction()).setGoodsId(getIntent().getType());

        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/myMachineToolsList", request.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] content) throws InvalidProtocolBufferException {
                Mystock.myMachineToolsList result = Mystock.myMachineToolsList.parseFrom(content);
                mAdapter = new PatrolGroupAdapter();
                // For example, 2 groups in the array list and 3 in the other list get positions 0
                // to 4, in that order.
                expandGroupItemEntities = obtainDataList(result.getArrayListList());
                expandGroupItemEntities.addAll(obtainDataList(result.getOtherListList()));
                mAdapter.setData(expandGroupItemEntities);
                // A fresh adapter is set on every response, before the visibility choice below.
                mRecyclerView.setAdapter(mAdapter);

                if (ValidateUtils.isValidate(expandGroupItemEntities)) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Hides the base class progress indicator before switching to the empty view.
                hideProgress();
                mRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 将分组数据封装为可展开的组实体，组序号在多次调用间连续递增
     *
     * @param orderSubGroupBeans 分组数据
     */
    private List<ExpandGroupItemEntity<TitlePatrolItem, Mystock.myMachineToolsList.List>>
    obtainDataList(List<Mystock.myMachineToolsList.Lists> orderSubGroupBeans) {
        List<ExpandGroupItemEntity<TitlePatrolItem, Mystock.myMachineToolsList.List>> itemEntityList = new ArrayList<>();

        for (int j = 0; j < orderSubGroupBeans.size(); j++) {
            ExpandGroupItemEntity<TitlePatrolItem, Mystock.myMachineToolsList.List> parentItemJ = new ExpandGroupItemEntity<>();
            // Groups start collapsed; tapping a pinned header expands them.
            parentItemJ.setExpand(false);

            TitlePatrolItem fatherItemJ = new TitlePatrolItem();
            // The header shows the group's count and its title text.
            fatherItemJ.setMachines_number(orderSubGroupBeans.get(j).getNum());
            fatherItemJ.setSn_number(orderSubGroupBeans.get(j).getTittle());
            fatherItemJ.setPosition(position);
            parentItemJ.setParent(fatherItemJ);
            position++;

            List<Mystock.myMachineToolsList.List> list = new ArrayList<>();
            // Copies the sn entries into a new list in index order, so the child list does not
            // share the message's list.
            for (int i = 0; i < orderSubGroupBeans.get(j).getSnListCount(); i++) {
                list.add(orderSubGroupBeans.get(j).getSnList(i));
            }
            parentItemJ.setChildList(list);
            itemEntityList.add(parentItemJ);
        }
        return itemEntityList;
    }
}
