/*
 * Renders each goods node as view type 1 using the item_shop layout. It loads the goods image
 * through GlideHelper and fills in the name, serial and count text. It also tags the root view
 * with the node, so any code that holds that view can get the bound node back without a position
 * lookup.
 */
package com.evvaza.xhtz.view.shop;

import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.help.GlideHelper;
import com.evvaza.xhtz.proto.Mystock;

public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        SecondNode entity = (SecondNode) baseNode;
        Mystock.goods goods = entity.getGoodsInfo();
        GlideHelper.INSTANCE.loadImage((ImageView) baseViewHolder.getView(R.id.iv_logo), goods.getGoodsImage());
        baseViewHolder.setText(R.id.iv_name, goods.getGoodsName()).setText(R.id.iv_serial, goods.getGoodsSerial()).
                setText(R.id.tv_count, goods.getNum());
        baseViewHolder.getView(R.id.rrl_root).setTag(entity);
    }
}
