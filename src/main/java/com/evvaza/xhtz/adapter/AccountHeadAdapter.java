package com.evvaza.xhtz.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.help.GlideHelper;
import com.evvaza.xhtz.proto.Recharge;

import java.util.List;

/**
 * Lists wallets as header cards, each with the name, the available amount after a yen sign, and a
 * logo that GlideHelper loads from the wallet image address.
 */
public class AccountHeadAdapter extends BaseQuickAdapter<Recharge.My_earnings.wallet_list, BaseViewHolder> implements LoadMoreModule {
    public AccountHeadAdapter(Context context, List<Recharge.My_earnings.wallet_list> data) {
        // The list passed in is handed to BaseQuickAdapter as the adapter's data.
        super(R.layout.item_accout_head, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, Recharge.My_earnings.wallet_list item) {
        helper.setText(R.id.tv_earn_name, item.getWalletName())
                .setText(R.id.tv_type, "¥ " + item.getAvailable());
        ImageView iv = helper.getView(R.id.iv_account_logo);
        GlideHelper.INSTANCE.loadImage(iv, item.getWalletImg());
    }
}
