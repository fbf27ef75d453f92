package com.evvaza.xhtz.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.proto.Mystock.get_sn_transfer_list;

import java.util.List;

/**
 * Transfer requests, paged through the load-more module. memberId is the logged-in user: a request
 * the user sent names its receiver, any other request names its sender.
 */
public class AllowApplyAdapter extends BaseQuickAdapter<get_sn_transfer_list.List, BaseViewHolder> implements LoadMoreModule {

    private String memberId;

    public AllowApplyAdapter(Context context, List<get_sn_transfer_list.List> data, String memberId) {
        super(R.layout.item_allow_apply, data);
        this.memberId = memberId;
    }

    @Override
    protected void convert(BaseViewHolder helper, get_sn_transfer_list.List item) {
        if (item.getMemberId().equals(memberId)) {
            helper.setText(R.id.tv_apply_member, "划拨给：" + item.getToMemberName());
        } else {
            helper.setText(R.id.tv_apply_member, "申请人：" + item.getMemberName());
        }
        helper.setText(R.id.tv_apply_goods, item.getGoodsName() + "  " + item.getNum() + "台")
                .setText(R.id.tv_apply_time, item.getAddTime());
    }
}
