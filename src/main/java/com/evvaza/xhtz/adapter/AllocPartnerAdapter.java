package com.evvaza.xhtz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.proto.Mystock;

import java.util.List;

/**
 * Lists transfer partners with name and phone number, and greys out partners whose agent-policy
 * flag is not "1". The list passed in becomes the adapter data.
 */
public class AllocPartnerAdapter extends BaseQuickAdapter<Mystock.get_transfer_mb_list.List, BaseViewHolder> {
    public AllocPartnerAdapter(Context context, List<Mystock.get_transfer_mb_list.List> data) {
        super(R.layout.item_alloca_partner, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Mystock.get_transfer_mb_list.List item) {
        helper.setText(R.id.tv_name, item.getMemberName())
        .setText(R.id.tv_phone,item.getMemberMobile());
        // A phone value of "1" hides the phone view with INVISIBLE, which keeps its space in the
        // layout; any other value shows it again.
        if(item.getMemberMobile().equals("1")){
            helper.getView(R.id.tv_phone).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.tv_phone).setVisibility(View.VISIBLE);
        }
        // Only "1" counts as having a policy; any other value, empty included, shows the no-policy
        // label in grey. The arrow is hidden in both branches.
        if(item.getIsAgentPolicy().equals("1")){
            helper.setVisible(R.id.tv_no_zhen,false).setVisible(R.id.iv_next,false)
            .setTextColor(R.id.tv_name, Color.parseColor("#FF676E7D"))
            .setTextColor(R.id.tv_phone,Color.parseColor("#FF676E7D"));
        }else {
            helper.setVisible(R.id.tv_no_zhen,true).setVisible(R.id.iv_next,false)
                    .setTextColor(R.id.tv_name,Color.parseColor("#FFB0B6C4"))
                    .setTextColor(R.id.tv_phone,Color.parseColor("#FFB0B6C4"));

        }

    }
}
