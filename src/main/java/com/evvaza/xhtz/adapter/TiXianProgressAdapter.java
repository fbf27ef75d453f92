/*
 * Lists withdrawal records through BaseQuickAdapter and supports paged loading via LoadMoreModule.
 * The rows come from the data list given to the super constructor. For each record, convert writes
 * the amount, the request time and a wallet-type title. It then maps the payment state to a second
 * time line and a status icon.
 */
package com.evvaza.xhtz.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.proto.Withdraw;

import java.util.List;

public class TiXianProgressAdapter extends BaseQuickAdapter<Withdraw.withdraw_detail, BaseViewHolder> implements LoadMoreModule {

    public TiXianProgressAdapter(Context context, List<Withdraw.withdraw_detail> data) {
        super(R.layout.item_ti_xian_progress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Withdraw.withdraw_detail item) {
        // -1 marks a payment state outside "0", "1" and "2". No branch of the second switch
        // matches it, so this call sets neither tv_allow_time nor iv_statue.
        int state = -1;

        helper.setText(R.id.tv_money, "￥" + item.getPdcAmount())
                .setText(R.id.tv_ti_xian_time, item.getPdcAddtime());

        // 提现进度:0提现中1审核成功2审核未通过
        switch (item.getPdcPaymentState()) {
            case "0":
                state = 0;
                break;
            case "1":
                state = 1;
                break;
            case "2":
                state = 2;
                break;

        }

        // State 0 shows the expected time, state 1 the payment time, and state 2 the message from
        // getMsg instead of a time. Each state pairs its text with a different icon.
        switch (state) {
            case 0:
                helper.setText(R.id.tv_allow_time, item.getPdcExpectTime())
                        .setBackgroundResource(R.id.iv_statue, R.mipmap.icon_fa_qi);
                break;
            case 1:
                helper.setText(R.id.tv_allow_time, item.getPdcPaymentTime())
                        .setBackgroundResource(R.id.iv_statue, R.mipmap.icon_success);
                break;
            case 2:
                helper
                        .setText(R.id.tv_allow_time, item.getMsg())
                        .setBackgroundResource(R.id.iv_statue, R.mipmap.icon_fail);
        }


        // The wallet type is prefixed to a fixed suffix. A null type would show as the text
        // "null".
        helper.setText(R.id.tv_title, item.getWalletType() + "提现");
    }
}
