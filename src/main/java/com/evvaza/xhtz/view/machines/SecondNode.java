/*
 * Leaf row node wrapping one goods record, which is fixed at construction and read back for
 * binding.
 */
package com.evvaza.xhtz.view.machines;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.evvaza.xhtz.proto.Mystock;

import java.util.List;

public class SecondNode extends BaseNode {
    private final Mystock.myMachineGcTypeList.goodsInfo goodsInfo;

    public Mystock.myMachineGcTypeList.goodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public String title;
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SecondNode(Mystock.myMachineGcTypeList.goodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
