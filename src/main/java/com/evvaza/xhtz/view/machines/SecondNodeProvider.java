/*
 * Binds a SecondNode as view type 2, filling the item layout with the image, name, serial and
 * three counts from its goods record.
 */
package com.evvaza.xhtz.view.machines;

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
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_machines;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        SecondNode node = (SecondNode) item;
        Mystock.myMachineGcTypeList.goodsInfo goodsInfo = node.getGoodsInfo();
        // The image view is loaded through GlideHelper from the record's image value.
        GlideHelper.INSTANCE.loadImage((ImageView) helper.getView(R.id.iv_image), goodsInfo.getGoodsImage());
        // setText returns the holder, so the five text fields are set in one chain, each taking
        // the record's value as returned.
        helper.setText(R.id.tv_name, goodsInfo.getGoodsName())
                .setText(R.id.tv_serial, goodsInfo.getGoodsSerial())
                .setText(R.id.tv_action,goodsInfo.getGoodsActivationNum())
                .setText(R.id.tv_un_action,goodsInfo.getGoodsUnactivationNum())
                .setText(R.id.tv_un_bine,goodsInfo.getGoodsUnbindNum());
        // Each of the three tappable containers carries the node as its tag, so code reading that
        // view's tag can get back the bound node without looking up its position.
        helper.getView(R.id.ll_action).setTag(node);
        helper.getView(R.id.ll_un_action).setTag(node);
        helper.getView(R.id.ll_on_bine).setTag(node);
    }
}
