package com.evvaza.xhtz.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.proto.Recharge;

/**
 * Shows wallet rows with the name and the balance, and alternates between two background and icon
 * images by list position.
 */
public class AccountNewAdapter extends BaseQuickAdapter<Recharge.My_earnings.wallet_list, BaseViewHolder> {

    private int[] bgColors = new int[]{R.mipmap.account_4, R.mipmap.account_5};
    private int[] qianBg = new int[]{R.mipmap.account_7, R.mipmap.account_6};

    public AccountNewAdapter(Context context) {
        super(R.layout.item_account_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, Recharge.My_earnings.wallet_list item) {
        // Example: position 3 gives 3 % 2 = 1, so the row uses account_5 as its background and
        // account_6 as its icon.
        int color = holder.getLayoutPosition() % 2;
        holder.setBackgroundResource(R.id.iv_type, qianBg[color]);
        holder.setBackgroundResource(R.id.rv_bg, bgColors[color]);
        holder.setText(R.id.tv_type, item.getWalletName())
                .setText(R.id.tv_money_one, "￥" + item.getBalance());
    }
}
