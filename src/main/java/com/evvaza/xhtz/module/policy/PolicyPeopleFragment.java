/*
 * Shows a list of members grouped under letter headers, loaded from the agent_policys endpoint for
 * the tab index given at creation, with a side letter bar that scrolls the list to a header.
 * initView builds the list and side bar, loads the data and then sets up pull-to-refresh. The
 * first load, reRoadData and refresh all fill the shared dataList and sortList from the same
 * response shape: each group adds one header row (type 1) followed by its member rows (type 0).
 * Tapping a member either opens a web page (tab 2) or fetches goods for that member, shows a
 * selection dialog and opens PolicyShareActivity once something is selected.
 */
package com.evvaza.xhtz.module.policy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.PolicyAdapter;
import com.evvaza.xhtz.adapter.PolicyPeopleBean;
import com.evvaza.xhtz.adapter.PolicySelectBean;
import com.evvaza.xhtz.base.BaseFragment;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.dialog.PolicyDialog;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.AgentPolicy;
import com.evvaza.xhtz.utils.GsonUtils;
import com.evvaza.xhtz.utils.ValidateUtils;
import com.evvaza.xhtz.view.LoadMoreBottomView;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderItemDecoration;
import com.evvaza.xhtz.view.pinnedheader.PinnedHeaderRecyclerView;
import com.evvaza.xhtz.view.pinnedheader.SideBar;
import com.evvaza.xhtz.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import kale.ui.view.dialog.EasyDialog;

/**
 * Acts as the adapter's item listener, so PolicyAdapter reports taps on member rows through
 * onClick.
 */
public class PolicyPeopleFragment extends BaseFragment implements PolicyAdapter.OnItemClickListener {
    Unbinder unbinder;
    @BindView(R.id.recycler_linear)
    PinnedHeaderRecyclerView recyclerLinear;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.tv_ti_shi)
    TextView tvTiShi;
    private PolicyAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Tab index read from the arguments; it is sent to the server as the request type and also
     * decides what a tap does, since 2 opens a web page and any other value opens the goods
     * dialog.
     */
    private int position;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    /**
     * Flattened rows shown by the adapter; the same list instance is handed to PolicyAdapter, so
     * clearing or refilling it and then notifying updates what is shown. Header rows keep their
     * letter in member_name, which the side bar lookup depends on.
     */
    private List<PolicyPeopleBean> dataList = new ArrayList<>();
    /**
     * Flattened goods rows for the dialog: title rows are flagged with isTitle and the other rows
     * carry an item. The list is reused across taps and is cleared on each response.
     */
    private List<PolicySelectBean> selectBeans = new ArrayList<>();
    /**
     * Letters for the side bar, one for each group, in the order the server sent them.
     */
    private List<String> sortList = new ArrayList<>();


    /**
     * Stores the index under the "position" key, which init reads back, so creating the fragment
     * through this factory is what supplies its arguments.
     */
    public static PolicyPeopleFragment NewInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        PolicyPeopleFragment fragment = new PolicyPeopleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, rootView);
        // getArguments() is only non-null here when the fragment was created through NewInstance.
        position = getArguments().getInt("position");
    }

    @Override
    protected void initView() {
        // The order matters because initRecycle creates the adapter that the load callback
        // attaches and that the refresh callback notifies.
        initRecycle();
        initData();
        initRefresh();
    }

    private void initRecycle() {
        sidebar.setTextView(tvTiShi);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerLinear.setLayoutManager(layoutManager);
        // Walks dataList for the first row whose member_name equals the touched letter. Header
        // rows hold that letter, so touching "C" scrolls the "C" header to offset 0 at the top; if
        // no row matches, nothing scrolls.
        sidebar.setOnTouchingLetterChangedListener(s -> {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getMember_name().equals(s)) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
        // The adapter is built over dataList itself rather than over a copy, which is why the
        // callbacks only add to or clear this list.
        adapter = new PolicyAdapter(dataList, this);
    }


    private void initData() {
        AgentPolicy.agent_policys.Builder builder = AgentPolicy.agent_policys.newBuilder();
        // The tab index is sent as text, so position 2 is sent as "2".
        builder.setType(String.valueOf(position));
        NetworkManager.INSTANCE.post("index.php/mobile/agent_policy/agent_policys", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                // A malformed body makes parseFrom throw InvalidProtocolBufferException, which
                // onOk declares, and none of the rows below get added.
                List<AgentPolicy.agent_policys.list_member_part> list = AgentPolicy.agent_policys.parseFrom(bytes).getListPartList();
                // Flattens the groups. For example, group A with two members and group B with one
                // give rows [A, a1, a2, B, b1] and sortList [A, B].
                for (int i = 0; i < list.size(); i++) {
                    PolicyPeopleBean bean = new PolicyPeopleBean();
                    bean.setMember_name(list.get(i).getFirstCharter());
                    bean.setType(1);
                    dataList.add(bean);
                    sortList.add(list.get(i).getFirstCharter());
                    for (int j = 0; j < list.get(i).getMemberInfoList().size(); j++) {
                        PolicyPeopleBean bean1 = new PolicyPeopleBean();
                        bean1.setType(0);
                        bean1.setMember_name(list.get(i).getMemberInfoList().get(j).getMemberName());
                        bean1.setMember_id(list.get(i).getMemberInfoList().get(j).getMemberId());
                        bean1.setIs_new(list.get(i).getMemberInfoList().get(j).getIsNew());
                        bean1.setMember_mobile(list.get(i).getMemberInfoList().get(j).getMemberMobile());
                        bean1.setAdd_time(list.get(i).getMemberInfoList().get(j).getMemberAddtime());
                        dataList.add(bean1);
                    }
                }
                // The adapter is only attached once data has arrived; a later reload attaches the
                // same adapter again.
                recyclerLinear.setAdapter(adapter);
                // reRoadData comes back here: one pinned header is enough.
                if (recyclerLinear.getItemDecorationCount() == 0) {
                    recyclerLinear.addItemDecoration(new PinnedHeaderItemDecoration());
                }
                // The side bar receives one letter per group, including groups that have no
                // members.
                sidebar.setList(sortList);
                // The check on the filled dataList picks which of the list and the empty view is
                // visible, so exactly one of them shows.
                if (ValidateUtils.isValidate(dataList)) {
                    recyclerLinear.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    recyclerLinear.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error only the message is shown, and the lists keep whatever they held
                // before.
                showToast(msg);
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view references when the fragment is destroyed.
        unbinder.unbind();
    }

    /**
     * Both lists are emptied and the adapter notified before the new request, so no stale rows
     * stay on screen while it runs; initData's callback then appends fresh rows.
     */
    public void reRoadData() {
        dataList.clear();
        sortList.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields to the root view returned by the base class before it is handed
        // back.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onClick(View view, String member_id, String name, String phone, String time) {

        // On tab 2 the revision page opens with type=1 when the tapped member is the logged-in
        // user and type=2 otherwise. The name is URI-encoded so spaces or non-ASCII text do not
        // break the hash query.
        if (position == 2) {
            if (member_id.equals(UserHelper.getUser().getMember_id())) {
                WebViewActivity.startActivity(mContext, "dist/index.html#/policy/policyRevision?type=1&memberId=" + member_id + "&memberName=" + Uri.encode(name));
            } else {
                WebViewActivity.startActivity(mContext, "dist/index.html#/policy/policyRevision?type=2&memberId=" + member_id + "&memberName=" + Uri.encode(name));
            }
        } else {
            // On every other tab, the goods for this member are requested and shown in a dialog.
            AgentPolicy.policy_goods.Builder builder = AgentPolicy.policy_goods.newBuilder();
            builder.setMemberId(member_id);
            NetworkManager.INSTANCE.post("index.php/mobile/agent_policy/policy_goods", builder.build().toByteArray(), new OnRequestCallBack() {
                @Override
                public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                    // Cleared on each response so that a second tap does not append to the rows
                    // from the first.
                    selectBeans.clear();
                    List<AgentPolicy.policy_goods_tab> list = AgentPolicy.policy_goods.parseFrom(bytes).getGoodsListList();
                    for (int i = 0; i < list.size(); i++) {
                        PolicySelectBean selectBean = new PolicySelectBean();
                        String tabName = list.get(i).getTabName();
                        // A tab with an empty name is skipped entirely, along with all of its
                        // goods.
                        if (TextUtils.isEmpty(tabName)) {
                            continue;
                        }
                        selectBean.setTitle(tabName);
                        selectBean.setIsTitle(true);
                        selectBeans.add(selectBean);
                        // A tab "X" with three goods adds four rows: one title row followed by
                        // three item rows.
                        for (int j = 0; j < list.get(i).getGoodsListList().size(); j++) {
                            PolicySelectBean selectBean1 = new PolicySelectBean();
                            selectBean1.setItem(list.get(i).getGoodsListList().get(j));
                            selectBeans.add(selectBean1);
                        }
                    }
                    PolicyDialog.Builder builder = new PolicyDialog.Builder(mContext);
                    builder.setData(selectBeans);
                    // On confirm, the first selected row found triggers one launch: the whole
                    // selectBeans list is stored as JSON in MainApplication and
                    // PolicyShareActivity is started, and the break stops any further launches. If
                    // no row is selected, nothing happens.
                    builder.setOnDialogClickListener((dialog, which) -> {
                        for (PolicySelectBean selectBean : selectBeans) {
                            if (!selectBean.isSelect()) {
                                continue;
                            }
                            MainApplication.setJson(GsonUtils.serializedToJson(selectBeans));
                            Intent intent = new Intent(mContext, PolicyShareActivity.class);
                            // The member id travels in the intent's type field, and the "name"
                            // extra joins the name and phone with a space.
                            intent.setType(member_id);
                            intent.putExtra("name", name + " " + phone);
                            intent.putExtra("time", time);
                            startActivity(intent);
                            break;
                        }
                    });
                    EasyDialog dialog = builder.build();
                    dialog.setCancelable(true);
                    dialog.show(getFragmentManager());
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                }
            });
        }
    }

    /**
     * Sets up the pull-down header and bottom view. Load-more is turned off, so only pull-down
     * refresh fires.
     */
    private void initRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.mipmap.refresh_arrow);
        headerView.setBackgroundResource(R.color.backgroundColor);
        TextView textView = headerView.findViewById(R.id.tv);
        textView.setTextSize(14f);
        mRefreshLayout.setHeaderView(headerView);
        LoadMoreBottomView loadMoreView = new LoadMoreBottomView(mContext);
        mRefreshLayout.setBottomView(loadMoreView);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                AgentPolicy.agent_policys.Builder builder = AgentPolicy.agent_policys.newBuilder();
                builder.setType(String.valueOf(position));
                NetworkManager.INSTANCE.post("index.php/mobile/agent_policy/agent_policys", builder.build().toByteArray(), new OnRequestCallBack() {
                    @Override
                    public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                        // Unlike reRoadData, the lists are cleared only after the response
                        // arrives, so old rows stay visible during the request. The adapter and
                        // decoration already set up by initData are left as they are.
                        dataList.clear();
                        sortList.clear();
                        adapter.notifyDataSetChanged();
                        List<AgentPolicy.agent_policys.list_member_part> list = AgentPolicy.agent_policys.parseFrom(bytes).getListPartList();
                        for (int i = 0; i < list.size(); i++) {
                            PolicyPeopleBean bean = new PolicyPeopleBean();
                            bean.setMember_name(list.get(i).getFirstCharter());
                            bean.setType(1);
                            dataList.add(bean);
                            sortList.add(list.get(i).getFirstCharter());
                            for (int j = 0; j < list.get(i).getMemberInfoList().size(); j++) {
                                PolicyPeopleBean bean1 = new PolicyPeopleBean();
                                bean1.setType(0);
                                bean1.setMember_name(list.get(i).getMemberInfoList().get(j).getMemberName());
                                bean1.setMember_id(list.get(i).getMemberInfoList().get(j).getMemberId());
                                bean1.setIs_new(list.get(i).getMemberInfoList().get(j).getIsNew());
                                bean1.setMember_mobile(list.get(i).getMemberInfoList().get(j).getMemberMobile());
                                bean1.setAdd_time(list.get(i).getMemberInfoList().get(j).getMemberAddtime());
                                dataList.add(bean1);
                            }
                        }
                        sidebar.setList(sortList);
                        if (ValidateUtils.isValidate(dataList)) {
                            recyclerLinear.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        } else {
                            recyclerLinear.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        // finishRefreshing is called on both success and error, so the pull
                        // indicator always stops.
                        mRefreshLayout.finishRefreshing();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        mRefreshLayout.finishRefreshing();
                    }
                });
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout the base class inflates for this fragment.
        return R.layout.fragment_policy_people;
    }
}
