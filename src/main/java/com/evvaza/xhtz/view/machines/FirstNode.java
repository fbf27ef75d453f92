/*
 * Expandable tree node that carries a label, a position number and its list of child nodes, and
 * starts collapsed. RootNodeProvider draws it as view type 1, and each call to getFooterNode
 * returns a fresh ThreeNode placed after its children.
 */
package com.evvaza.xhtz.view.machines;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class FirstNode  extends BaseExpandNode implements NodeFooterImp {
    private List<BaseNode> childNode;
    private String data;
    private int position;

    public FirstNode(List<BaseNode> childNode, String data,int position) {
        this.childNode = childNode;
        this.data = data;
        this.position = position;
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

    @Override
    public BaseNode getFooterNode() {
        return new ThreeNode();
    }
}
