/*
 * Shows stock goods from Mystock.goods in the single item_shop layout, one row per goods entry.
 */
package com.evvaza.xhtz.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.help.GlideHelper;
import com.evvaza.xhtz.proto.Mystock;

public class ShopAdapter extends BaseQuickAdapter<Mystock.goods, BaseViewHolder> {

    public ShopAdapter(Context context) {
        super(R.layout.item_shop);
    }


    @Override
    protected void convert(BaseViewHolder helper, Mystock.goods item) {
        // Loads the goods image through GlideHelper, then sets name, serial and count with chained
        // setText calls on the same holder.
        ImageView iv = helper.getView(R.id.iv_logo);
        GlideHelper.INSTANCE.loadImage(iv, item.getGoodsImage());
        helper.setText(R.id.iv_name, item.getGoodsName())
        .setText(R.id.iv_serial, item.getGoodsSerial())
        .setText(R.id.tv_count, item.getNum());
    }
}
