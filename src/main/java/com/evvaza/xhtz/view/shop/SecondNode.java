package com.evvaza.xhtz.view.shop;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.evvaza.xhtz.proto.Mystock;

import java.util.List;

/**
 * Leaf goods row of a tab. title holds the tab name for the next screen's title.
 */
public class SecondNode extends BaseNode {
    private final Mystock.goods goodsInfo;

    public Mystock.goods getGoodsInfo() {
        return goodsInfo;
    }

    public String title;
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SecondNode(Mystock.goods goodsInfo) {
        this.goodsInfo = goodsInfo;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
