/*
 * Shows the policy settings chosen for a member and sends them back to the server. onCreate reads
 * the name and time extras and wires the listeners and the list. It then parses the selection JSON
 * held by MainApplication into selectData, and initData flattens that into mData, the list the
 * adapter displays. Clicks on rows edit mData entries in place through dialogs, and the edit
 * button rebuilds mData from selectData after the PolicyDialog callback. The confirm button lets
 * setPolicy turn mData back into a set_policy request, while initData also loads a type "4" goods
 * list into the scrolling tv_goods text.
 */
package com.evvaza.xhtz.module.policy;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.PolicyItemAdapter;
import com.evvaza.xhtz.adapter.PolicyItemBean;
import com.evvaza.xhtz.adapter.PolicySelectBean;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.dialog.EditRateDialog;
import com.evvaza.xhtz.dialog.PolicyDialog;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.AgentPolicy;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import kale.ui.view.dialog.EasyDialog;

public class PolicyShareActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rv_policy)
    RecyclerView rvPolicy;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    /**
     * Every parsed selection group. Only groups whose isSelect() is true reach the list, and this
     * same list object is handed to PolicyDialog.
     */
    private List<PolicySelectBean> selectData;
    private PolicyItemAdapter mAdapter;
    /**
     * Flat list backing the adapter. It is cleared and refilled in place rather than replaced, so
     * the adapter created in initRecyclerView always sees the current rows.
     */
    private List<PolicyItemBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_share);
        ButterKnife.bind(this);
        // Lets the goods text scroll inside its own bounds when the serial list is taller than the
        // view.
        tv_goods.setMovementMethod(new ScrollingMovementMethod());
        tvName.setText(getIntent().getStringExtra("name"));
        tvTime.setText("注册时间："+getIntent().getStringExtra("time"));
        initListener();
        // The adapter is attached while mData is still empty; initData fills that same list
        // afterwards.
        initRecyclerView();
        // Must run before initData, which iterates selectData; the JSON string comes from
        // MainApplication.getJson().
        selectData = GsonUtils.deSerializedFromJson(MainApplication.getJson(), new TypeToken<List<PolicySelectBean>>() {}.getType());
        Log.e("mango",selectData.toString());
        initData();

    }

    /**
     * Rebuilds mData as flat rows for each selected group. First comes one header row: its name
     * joins tab, name and serial with spaces, its key is the goods id and its value is the status.
     * Then come one row per rate option and one row per entry option, in that order. setPolicy
     * relies on this layout. For example, a group with 2 rate options and 1 entry option yields 4
     * rows.
     */
    private void initData() {
        mData.clear();
        for (int i = 0; i < selectData.size(); i++) {
            if (selectData.get(i).isSelect()){
                PolicyItemBean data = new PolicyItemBean();
                data.setItemType(PolicyItemBean.TITLE);
                data.setPolicy_name(selectData.get(i).getItem().getGoodsTab()+" "+selectData.get(i).getItem().getGoodsName()+" "+selectData.get(i).getItem().getGoodsSerial());
                data.setPolicy_key(selectData.get(i).getItem().getGoodsId());
                data.setPolicy_value(selectData.get(i).getItem().getStatus());
                mData.add(data);
                for (int j = 0; j < selectData.get(i).getItem().getRatePolicyOptionCount(); j++) {
                    PolicyItemBean data1 = new PolicyItemBean();
                    data1.setPolicy_value(selectData.get(i).getItem().getRatePolicyOptionList().get(j).getPolicyValue());
                    data1.setPolicy_key(selectData.get(i).getItem().getRatePolicyOptionList().get(j).getPolicyKey());
                    data1.setPolicy_name(selectData.get(i).getItem().getRatePolicyOptionList().get(j).getPolicyName());
                    data1.setType(selectData.get(i).getItem().getRatePolicyOptionList().get(j).getType());
                    data1.setIs_show(selectData.get(i).getItem().getRatePolicyOptionList().get(j).getIsShow());
                    data1.setPolicy_img(selectData.get(i).getItem().getRatePolicyOptionList().get(j).getPolicyImg());
                    data1.setValueEnum(selectData.get(i).getItem().getRatePolicyOptionList().get(j).getListList());
                    //设置布局
                    if (data1.getIs_show().equals("0")){
                        data1.setItemType(PolicyItemBean.CONTENT_FOUR);
                    }else {
                        switch (data1.getType()) {
                            case "1":
                                data1.setItemType(PolicyItemBean.CONTENT_ONE);
                                break;
                            case "2":
                                data1.setItemType(PolicyItemBean.CONTENT_ONE);
                                break;
                            case "5":
                                data1.setItemType(PolicyItemBean.CONTENT_TWO);
                                break;
                            case "10":
                                data1.setItemType(PolicyItemBean.CONTENT_THREE);
                                break;
                            default:
                                data1.setItemType(PolicyItemBean.CONTENT_ONE);
                        }
                    }
                    mData.add(data1);
                }
                // Entry options are converted exactly like rate options and appended after them
                // under the same header row.
                for (int j = 0; j < selectData.get(i).getItem().getEntryPolicyOptionCount(); j++) {
                    PolicyItemBean data1 = new PolicyItemBean();
                    data1.setPolicy_value(selectData.get(i).getItem().getEntryPolicyOptionList().get(j).getPolicyValue());
                    data1.setPolicy_key(selectData.get(i).getItem().getEntryPolicyOptionList().get(j).getPolicyKey());
                    data1.setPolicy_name(selectData.get(i).getItem().getEntryPolicyOptionList().get(j).getPolicyName());
                    data1.setType(selectData.get(i).getItem().getEntryPolicyOptionList().get(j).getType());
                    data1.setIs_show(selectData.get(i).getItem().getEntryPolicyOptionList().get(j).getIsShow());
                    data1.setPolicy_img(selectData.get(i).getItem().getEntryPolicyOptionList().get(j).getPolicyImg());
                    data1.setValueEnum(selectData.get(i).getItem().getEntryPolicyOptionList().get(j).getListList());
                    //设置布局
                    if (data1.getIs_show().equals("0")){
                        data1.setItemType(PolicyItemBean.CONTENT_FOUR);
                    }else {
                        switch (data1.getType()) {
                            case "1":
                                data1.setItemType(PolicyItemBean.CONTENT_ONE);
                                break;
                            case "2":
                                data1.setItemType(PolicyItemBean.CONTENT_ONE);
                                break;
                            case "5":
                                data1.setItemType(PolicyItemBean.CONTENT_TWO);
                                break;
                            case "10":
                                data1.setItemType(PolicyItemBean.CONTENT_THREE);
                                break;
                            default:
                                data1.setItemType(PolicyItemBean.CONTENT_ONE);
                        }
                    }
                    mData.add(data1);
                }
            }
        }



        // Requests the goods list of type "4". The reply only fills tv_goods and does not touch
        // mData.
        Mystock.title_list.Builder builder = Mystock.title_list.newBuilder();
        builder.setType("4");
        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/title_list", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] body) throws InvalidProtocolBufferException {
                Mystock.title_list titleList = Mystock.title_list.parseFrom(body);
                List<Mystock.goods> listDesList = titleList.getListDesList();
                StringBuilder goodsText=new StringBuilder();
                // Joins each goodsSerial with a newline but adds none after the last: serials A,
                // B, C give "A\nB\nC". With an empty list the loop bound is -1, nothing is
                // appended and the text becomes empty.
                for (int i=0;i<listDesList.size()-1;i++){
                    goodsText.append(listDesList.get(i).getGoodsSerial());
                    goodsText.append("\n");
                }
                if (!listDesList.isEmpty()) {
                    goodsText.append(  listDesList.get(listDesList.size() - 1).getGoodsSerial());
                }
                tv_goods.setText(goodsText.toString());
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the message is shown; tv_goods keeps its previous text.
                showToast(msg);
            }
        });
    }

    /**
     * Also sets the page title. The edit button opens PolicyDialog on selectData. When the dialog
     * reports a click, mData is rebuilt from selectData and the whole list is redrawn, so rows
     * edited since the last rebuild take their values from selectData again.
     */
    private void initListener() {
        backIv.setOnClickListener(view -> finish());
        tvTitle.setText("政策分配");
        btnSure.setOnClickListener(v -> setPolicy());
        tvEdit.setOnClickListener(v -> {
            PolicyDialog.Builder mBuilder = new PolicyDialog.Builder(mContext);
            mBuilder.setData(selectData);//设置数据
            mBuilder.setOnDialogClickListener((v1, tag) -> {
                initData();
                mAdapter.notifyDataSetChanged();
            });
            EasyDialog dialog = mBuilder.build();
            dialog.setCancelable(true);
            dialog.show(getSupportFragmentManager());
        });
    }

    /**
     * Builds the set_policy request from mData, taking the other member id from the launching
     * intent's type string. A row of item type 0 starts a goods entry whose name, id and status
     * come from its name, key and value. Every following row up to the next type-0 row is added to
     * that entry through addEntryPolicyOption, carrying its current value. Example: item types [0,
     * a, b, 0, c] produce two goods, one with options a and b and one with c.
     */
    private void setPolicy() {
        AgentPolicy.set_policy.Builder policyBuilder = AgentPolicy.set_policy.newBuilder();
        policyBuilder.setOthersMemberId(getIntent().getType());
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType()==0){
                AgentPolicy.policy_goods_info.Builder goodsBuilder = AgentPolicy.policy_goods_info.newBuilder();
                goodsBuilder.setGoodsName(mData.get(i).getPolicy_name()).setGoodsId(mData.get(i).getPolicy_key()).setStatus(mData.get(i).getPolicy_value());//商品的id
                // The inner scan stops at the next type-0 row; the outer loop then reaches that
                // row itself and starts the next goods entry.
                for (int j = i+1; j < mData.size(); j++) {
                    if (mData.get(j).getItemType() == 0){
                        break;
                    }else {
                        AgentPolicy.policy_option.Builder optionBuilder=AgentPolicy.policy_option.newBuilder();
                        optionBuilder.setPolicyName(mData.get(j).getPolicy_name()).setPolicyKey(mData.get(j).getPolicy_key()).setType(mData.get(j).getType()).setPolicyImg(mData.get(j).getPolicy_img()).setIsShow(mData.get(j).getIs_show()).setPolicyValue(mData.get(j).getPolicy_value());
                        goodsBuilder.addEntryPolicyOption(optionBuilder);
                    }
                }
                policyBuilder.addGoodsList(goodsBuilder);
            }
        }
        Log.e("builder", "setPolicy: "+policyBuilder.build().toString());
        NetworkManager.INSTANCE.post("index.php/mobile/agent_policy/set_policy", policyBuilder.build().toByteArray(), new OnRequestCallBack() {
            // onOk has an empty body, so the page is neither closed nor refreshed on this path.
            @Override
            public void onOk(byte[] body) {

            }

            // Shows the message and closes the page for any code. A code of 200 also sets
            // MainApplication.isRef before closing.
            @Override
            public void onError(int code, String msg) {
                showToast(msg);
                if (code==200){
                    MainApplication.isRef=true;
                }
                finish();
            }
        });

    }

    /**
     * Clicks on rows of item type 1 open EditRateDialog, titled with the row's name and with its
     * type as message. The returned tag becomes the row's policy value, and only that row is
     * redrawn. Rows of item type 3 open the single-choice dialog; clicks on other rows do nothing.
     */
    private void initRecyclerView() {
        rvPolicy.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PolicyItemAdapter(mData);
        rvPolicy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PolicyItemBean itemBean = mData.get(position);
            if (itemBean.getItemType() == 1) {
                EditRateDialog.Builder mBuilder = new EditRateDialog.Builder(mContext);
                mBuilder.setTitleText(itemBean.getPolicy_name());
                mBuilder.setOnDialogClickListener((v, tag) -> {
                    itemBean.setPolicy_value(tag);
                    mAdapter.notifyItemChanged(position);
                });
                mBuilder.setMessageText(itemBean.getType());
                EasyDialog dialog = mBuilder.build();
                dialog.setCancelable(false);//设置返回键无效
                dialog.show(getSupportFragmentManager());
            } else if (itemBean.getItemType() == 3) {
                showSingleChoiceDialog(itemBean, position);
            }
        });
    }

    /**
     * Index picked in the open single-choice dialog, shared by its item listener and its confirm
     * button. It is reset to 0 each time so it matches the item preselected by
     * setSingleChoiceItems.
     */
    int yourChoice;
    /**
     * Lists the names from the row's value enum. On confirm, the chosen value becomes the policy
     * value, its name is stored with setPolicy_other, and that row is redrawn. For example,
     * picking the second entry stores values[1] and names[1]. Dismissing without confirming leaves
     * the row unchanged.
     */
    private void showSingleChoiceDialog(PolicyItemBean itemBean, int position) {
        List<AgentPolicy.value_enum> valueEnumList = itemBean.getValueEnum();
        // values are what gets stored and names what is shown; both are indexed by the same
        // choice position.
        String[] values=new String[valueEnumList.size()];
        String[] names=new String[valueEnumList.size()];
        for (int i = 0; i < valueEnumList.size(); i++) {
            values[i]=valueEnumList.get(i).getValue();
            names[i]=valueEnumList.get(i).getName();
        }
        yourChoice = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择模式");
        builder.setSingleChoiceItems(names, 0, (dialog, which) -> yourChoice = which);
        builder.setPositiveButton("确定", (dialog, which) -> {
            itemBean.setPolicy_value(values[yourChoice]);
            itemBean.setPolicy_other(names[yourChoice]);
            mAdapter.notifyItemChanged(position);
        });
        builder.show();
    }
}
