/*
 * Leaf node used as a group footer, with a null child list.
 */
package com.evvaza.xhtz.view.shop;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ThreeNode extends BaseNode {

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
