package com.evvaza.xhtz.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.module.machines.AllowSnListBean;

import java.util.List;

/**
 * SN groups to pick from: the group's codes, how many can be transferred, and how many are picked.
 */
public class AllowSnAdapter extends BaseQuickAdapter<AllowSnListBean, BaseViewHolder> {

    public AllowSnAdapter(Context context, List<AllowSnListBean> data) {
        super(R.layout.item_allow_sn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllowSnListBean item) {
        int selected = item.getSelectedSnList().size();
        // For example "3台可调拨/共10台", and "已选2台" once codes are picked.
        helper.setText(R.id.tv_sn_number, item.getShowSnNumber())
                .setText(R.id.tv_sn_count, item.getUseSnNumber() + "台可调拨/共" + item.getTotalSnNumber() + "台")
                .setText(R.id.tv_sn_select, "已选" + selected + "台")
                .setGone(R.id.tv_sn_select, selected == 0);
    }
}
