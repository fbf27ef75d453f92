/*
 * Loads the policy change logs for one tab and shows them as expandable rows, each log a parent
 * node whose children are its content lines. The tab index from NewInstance becomes the request's
 * type. initView builds the adapter before the first request, and reload repeats the request,
 * replacing the whole list.
 */
package com.evvaza.xhtz.module.policy;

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

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseFragment;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.AgentPolicy;
import com.evvaza.xhtz.view.treeopen.FirstNode;
import com.evvaza.xhtz.view.treeopen.NodeSectionAdapter;
import com.evvaza.xhtz.view.treeopen.SecondNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 政策修改记录，每条记录展开后显示修改的内容
 */
public class PolicyChangeFragment extends BaseFragment {
    @BindView(R.id.fragment_recycleView)
    RecyclerView fragmentRecycleView;
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    private int position;
    private NodeSectionAdapter adapter;

    /**
     * Use this factory: init reads position from the arguments, which a fragment created without
     * this bundle does not have.
     */
    public static PolicyChangeFragment NewInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        PolicyChangeFragment fragment = new PolicyChangeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected void init() {
        position = getArguments().getInt("position");
    }

    @Override
    protected void initView() {
        initRecycle();
        // The adapter must exist before loadData, since the response is written into it.
        loadData();
    }

    private void initRecycle() {
        fragmentRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NodeSectionAdapter();
        fragmentRecycleView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.recycle_empty);
    }

    private void loadData() {
        AgentPolicy.get_modify_policy_logs.Builder builder = AgentPolicy.get_modify_policy_logs.newBuilder();
        // Sent as text, e.g. index 2 becomes "2".
        builder.setType(String.valueOf(position));
        NetworkManager.INSTANCE.post("index.php/mobile/agent_policy/get_modify_policy_logs", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                List<AgentPolicy.modify_policy_log> list = AgentPolicy.get_modify_policy_logs.parseFrom(bytes).getListList();
                List<BaseNode> dataList = new ArrayList<>();
                for (AgentPolicy.modify_policy_log log : list) {
                    List<BaseNode> childList = new ArrayList<>();
                    List<String> contents = log.getContentList();
                    // The last child of each log is flagged true, e.g. three lines give false,
                    // false, true. A log with no lines gets a parent with no children.
                    for (int i = 0; i < contents.size(); i++) {
                        childList.add(new SecondNode(contents.get(i), i == contents.size() - 1));
                    }
                    dataList.add(new FirstNode(childList, log));
                }
                // setList replaces all rows, so a reload does not duplicate logs.
                adapter.setList(dataList);
            }

            @Override
            public void onError(int code, String message) {
                // Empty messages are skipped so no blank toast appears, and the current list stays
                // as it was.
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
            }
        });
    }

    /**
     * 重新加载记录
     */
    public void reload() {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens here in onDestroy, clearing the bound view field when the fragment
        // itself is destroyed.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, and the Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
