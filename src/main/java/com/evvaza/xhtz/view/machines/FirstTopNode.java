/*
 * Top-level expandable node with a label, a position number and its child list, starting
 * collapsed. FirstNodeProvider draws it as view type 0 and uses the position's parity for the row
 * color, and getFooterNode yields a new ThreeNode on each call.
 */
package com.evvaza.xhtz.view.machines;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class FirstTopNode extends  BaseExpandNode implements NodeFooterImp {
    private List<BaseNode> childNode;
    private String data;
    private int position;

    public FirstTopNode(List<BaseNode> childNode, String data,int position) {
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
