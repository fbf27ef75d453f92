/*
 * Lets the user pick SN codes of one goods item for transfer and returns them to the calling
 * screen. initData posts a protobuf request with the goods id, plus the member id when present. It
 * turns each returned run of codes, and then the loose codes, into AllowSnListBean groups in the
 * shared datas list that the adapter shows. Tapping a group opens a choice dialog and then a list
 * dialog over that group; when the list dialog closes, the selected counts of all groups are
 * summed into total and shown on the confirm button. The confirm click needs total above zero and
 * sends the joined codes and a summary back through setResult.
 */
package com.evvaza.xhtz.module.machines;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.adapter.AllowSnAdapter;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.dialog.RecycleViewDialog;
import com.evvaza.xhtz.dialog.ShowSelectDialog;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Mystock;
import com.evvaza.xhtz.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

import kale.ui.view.dialog.EasyDialog;

public class AllowSnActivity extends BaseActivity {
    Unbinder unbinder;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_hua)
    Button btnHua;
    /**
     * Groups shown in the list; the adapter, the selection dialogs and the confirm handler all
     * work on these same bean objects, so each group's picked codes live in its selected list.
     */
    private List<AllowSnListBean> datas = new ArrayList<>();
    private AllowSnAdapter mAdapter;

    /**
     * Number of selected codes across all groups; it is recomputed only when a list dialog is
     * dismissed and is read by the confirm button.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allow_sn);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("选择SN号");
        // The adapter must exist before initData runs, because the response callback hands datas
        // to mAdapter.
        initRecyclerView();
        initData();
    }

    private void initData() {
        Mystock.showProductSNCode.Builder builder = Mystock.showProductSNCode.newBuilder();
        builder.setGoodsId(getIntent().getStringExtra("goods_id"));
        // The member id is optional and is only sent when ValidateUtils accepts the extra.
        if (ValidateUtils.isValidate(getIntent().getStringExtra("member_id"))) {
            builder.setMemberId(getIntent().getStringExtra("member_id"));
        }


        NetworkManager.INSTANCE.post("index.php/mobile/Mystock/showProductSNCode", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                List<Mystock.showProductSNCode.array> arrayList;
                List<Mystock.showProductSNCode.List> otherList;

                // The same bytes are parsed once for each list: arrayList holds runs of codes,
                // each becoming one group, and otherList holds loose codes that become one extra
                // group.
                arrayList = Mystock.showProductSNCode.parseFrom(bytes).getArrayListList();
                otherList = Mystock.showProductSNCode.parseFrom(bytes).getOtherListList();

                for (int i = 0; i < arrayList.size(); i++) {
                    AllowSnListBean bean = new AllowSnListBean();
                    List<Mystock.showProductSNCode.List> list = arrayList.get(i).getListList();
                    // A run of one code shows just that code; a longer run shows its first and
                    // last code. For codes A1..A5 the display has A1 and A5 on two lines, and the
                    // short label is "A1--A5", which later goes into the returned summary.
                    if (list.size() == 1) {
                        bean.setShowSnNumber("SN号：" + list.get(0).getSnCode());
                        bean.setShowAllowSnNumber(list.get(0).getSnCode());
                    } else {
                        bean.setShowSnNumber("SN号：" + list.get(0).getSnCode() + "\nSN号：" + list.get(list.size() - 1).getSnCode());
                        bean.setShowAllowSnNumber(list.get(0).getSnCode() + "--" + list.get(list.size() - 1).getSnCode());
                    }

                    bean.setTotalSnNumber(String.valueOf(list.size()));
                    // Counts codes whose is_transfer string is "0"; a run with flags 0, 1, 0 gets
                    // a usable count of 2 and a total of 3, both stored as strings.
                    int useSnNumber = 0;
                    for (int j = 0; j < list.size(); j++) {
                        AllowSnListBean.SnMessage message = new AllowSnListBean.SnMessage();
                        message.setId(list.get(j).getId());
                        message.setSn_code(list.get(j).getSnCode());
                        message.setIs_transfer(list.get(j).getIsTransfer());
                        if (list.get(j).getIsTransfer().equals("0")) {
                            useSnNumber++;
                        }
                        bean.getSnList().add(message);
                    }

                    bean.setUseSnNumber(String.valueOf(useSnNumber));
                    datas.add(bean);
                }
                // Loose codes form one group added at the end, only when ValidateUtils accepts
                // otherList.
                if (ValidateUtils.isValidate(otherList)) {
                    AllowSnListBean bean = new AllowSnListBean();
                    bean.setShowSnNumber("不连号机具");
                    bean.setShowAllowSnNumber("不连号机具");
                    bean.setTotalSnNumber(String.valueOf(otherList.size()));
                    int useSnNumber = 0;
                    for (int j = 0; j < otherList.size(); j++) {
                        AllowSnListBean.SnMessage message = new AllowSnListBean.SnMessage();
                        message.setId(otherList.get(j).getId());
                        message.setSn_code(otherList.get(j).getSnCode());
                        message.setIs_transfer(otherList.get(j).getIsTransfer());
                        if (otherList.get(j).getIsTransfer().equals("0")) {
                            useSnNumber++;
                        }
                        bean.getSnList().add(message);
                    }
                    bean.setUseSnNumber(String.valueOf(useSnNumber));
                    datas.add(bean);
                }
                // Hands the filled datas list to the adapter and redraws every row.
                mAdapter.setNewInstance(datas);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the message is shown, and datas is left as it was.
                showToast(msg);
            }
        });

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new AllowSnAdapter(mContext, datas));
        mAdapter.setEmptyView(R.layout.recycle_empty);
        // Two dialogs are chained: the first yields a type, which is passed together with the
        // tapped group to the second dialog, where the group's selection is edited.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowSelectDialog.Builder builder = new ShowSelectDialog.Builder(mContext);
            builder.setOnDialogClickListener((view1, type) -> {
                RecycleViewDialog.Builder recycleViewBuilder = new RecycleViewDialog.Builder(mContext);
                recycleViewBuilder.setData(datas.get(position));
                recycleViewBuilder.setType(type);
                // After the list dialog closes, the tapped row is redrawn and total is rebuilt
                // from every group's selected list. For example, 2 picks in one group and 3 in
                // another give 5, and the button then shows that count.
                recycleViewBuilder.setOnDismissListener(dialogInterface -> {
                    mAdapter.notifyItemChanged(position);
                    total = 0;
                    for (int i = 0; i < datas.size(); i++) {
                        total += datas.get(i).getSelectedSnList().size();
                    }
                    if (total == 0) {
                        btnHua.setText("确定");
                    } else {
                        btnHua.setText("确定(共选" + total + "台)");
                    }
                });
                EasyDialog recycleDialog = recycleViewBuilder.build();
                // Back and outside touches cannot cancel this dialog, so it closes through its own
                // controls and the dismiss listener above.
                recycleDialog.setCancelable(false);
                recycleDialog.show(getSupportFragmentManager());
            });
            EasyDialog easyDialog = builder.build();
            easyDialog.setCancelable(true);
            easyDialog.show(getSupportFragmentManager());
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.back_iv, R.id.btn_hua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_hua:
                // A total of zero means nothing was picked, so no result is returned and the
                // screen stays open.
                if (total == 0) {
                    showToast("请先选择划拨SN");
                } else {
                    // builder gets every selected code followed by a comma; sn_code gets, for each
                    // group with picks, its short label and a line with picked and total counts.
                    StringBuilder builder = new StringBuilder();
                    StringBuilder sn_code = new StringBuilder();
                    sn_code.append("\n");
                    for (int i = 0; i < datas.size(); i++) {
                        for (int j = 0; j < datas.get(i).getSelectedSnList().size(); j++) {
                            builder.append(datas.get(i).getSelectedSnList().get(j).getSn_code());
                            builder.append(",");
                        }
                        if (datas.get(i).getSelectedSnList().size() != 0) {
                            sn_code.append(datas.get(i).getShowAllowSnNumber());
                            sn_code.append("\n");
                            sn_code.append("已选");
                            sn_code.append(datas.get(i).getSelectedSnList().size());
                            sn_code.append("台/共");
                            sn_code.append(datas.get(i).getTotalSnNumber());
                            sn_code.append("台");
                            sn_code.append("\n");
                        }
                    }

                    // Drops the trailing comma. A nonzero total means at least one code was
                    // appended, so picks A and B give "A,B".
                    String sn_codes = builder.substring(0, builder.length() - 1);
                    String str = sn_code.toString();
                    Intent intent = new Intent();
                    Log.e("sn_up_code", sn_codes);
                    Log.e("sn_code", str);
                    intent.putExtra("sn_code", str);
                    intent.putExtra("sn_up_code", sn_codes);
                    intent.putExtra("sn_number", String.valueOf(total));
                    // The caller receives result code 400 with the summary text, the
                    // comma-separated codes and the count as a string.
                    setResult(400, intent);
                    finish();
                }
                break;
        }
    }


}
