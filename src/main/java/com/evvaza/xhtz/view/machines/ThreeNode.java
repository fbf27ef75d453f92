/*
 * Data-free leaf node used as the footer row of expandable nodes.
 */
package com.evvaza.xhtz.view.machines;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ThreeNode extends BaseNode {

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
