/*
 * A leaf node with no data and no children, used as the footer of each FirstNode.
 */
package com.evvaza.xhtz.view.treeopen;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ThreeNode extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
