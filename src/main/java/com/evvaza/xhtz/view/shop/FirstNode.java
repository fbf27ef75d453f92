/*
 * Top-level node for the library's node tree adapter. It holds the label text and child nodes,
 * plus a position that RootNodeProvider uses to alternate colors. It starts collapsed, and a
 * footer node is appended under its children.
 */
package com.evvaza.xhtz.view.shop;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class FirstNode extends BaseExpandNode implements NodeFooterImp {
    private String data;
    private List<BaseNode> childNode;
    private int position;

    public FirstNode(List<BaseNode> childNode, String data, int position) {
        this.childNode = childNode;
        this.data = data;
        this.position = position;
        //默认为关闭情况
        setExpanded(false);
    }

    public String getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    /**
     * Builds a fresh ThreeNode on every call instead of caching one, so each footer request yields
     * a new instance that ThreeNodeProvider renders.
     */
    @Override
    public BaseNode getFooterNode() {
        return new ThreeNode();
    }
}
