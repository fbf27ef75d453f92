package com.evvaza.xhtz.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.proto.Recharge;

/**
 * Shows wallet rows whose background images, coin icon and text colour cycle through three
 * palettes by list position. Each row shows the wallet name, its first-letter badge, the balance
 * and an available amount that is hidden when empty.
 */
public class AccountAdapter extends BaseQuickAdapter<Recharge.My_earnings.wallet_list, BaseViewHolder> {

   /**
    * bgColors, bgColors2, qianBg and textColors are read with the same index, so they must all
    * keep the same length of three.
    */
   private int[] bgColors = new int[]{R.mipmap.bg_yello_three, R.mipmap.bg_red_one, R.mipmap.bg_blue_two};
   private int[] bgColors2 = new int[]{R.mipmap.bg_yello_three2, R.mipmap.bg_red_one2, R.mipmap.bg_blue_two2};
   private int[] qianBg = new int[]{R.mipmap.icon_qian_lan,R.mipmap.icon_qian_lan,R.mipmap.icon_qian_lv};
   private String[] textColors = new String[]{"#FF1E79EB","#FF7864F4","#FF1DA2A5"};
    public AccountAdapter(Context context) {
        super(R.layout.item_account);
    }

    @Override
    protected void convert(BaseViewHolder holder, Recharge.My_earnings.wallet_list item) {
        // Example: position 4 gives 4 % 3 = 1, which picks bg_red_one, bg_red_one2, icon_qian_lan
        // and "#FF7864F4".
        int color = holder.getLayoutPosition() % 3;
        holder.setBackgroundResource(R.id.ll_account_bg,bgColors[color]);
        holder.setBackgroundResource(R.id.iv_bg_two,bgColors2[color]);
        holder.setBackgroundResource(R.id.iv_qian,qianBg[color]);

        ((RTextView)holder.getView(R.id.tv_type_one)).setText(item.getWalletName().substring(1,2));
        RTextView rTextView = holder.getView(R.id.tv_type_one);
        rTextView.getHelper().setTextColorNormal(Color.parseColor(textColors[color]));

        holder.setText(R.id.tv_type,item.getWalletName())
                .setTextColor(R.id.tv_money_one,Color.parseColor(textColors[color]))
                .setText(R.id.tv_money_one,"￥"+item.getBalance());
        holder.setText(R.id.tv_money_tow,"￥"+item.getAvailable())
                .setTextColor(R.id.tv_money_tow,Color.parseColor(textColors[color]));
        // An empty available string hides both the amount and its caption; any other value shows
        // them again, which matters when a holder is reused.
        if(item.getAvailable().length() == 0 ){
            holder.setGone(R.id.tv_money_tow,true).setGone(R.id.tv_message_two,true);
        }else {
            holder.setGone(R.id.tv_money_tow,false).setGone(R.id.tv_message_two,false);
        }
    }
}
