/*
 * Tree adapter that picks the row provider for each node by the node's class.
 */
package com.evvaza.xhtz.view.machines;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class NodeSectionAdapter extends BaseNodeAdapter {

    public NodeSectionAdapter(){
        // The two header providers span the full row in grid layouts, SecondNodeProvider items
        // take one cell, and ThreeNode footers get their own provider.
        addFullSpanNodeProvider(new FirstNodeProvider());
        addFullSpanNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
        addFooterNodeProvider(new ThreeNodeProvider());
    }
    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof FirstTopNode){
            return 0;
        }else if (node instanceof FirstNode){
            return 1;
        }else if (node instanceof SecondNode){
            return 2;
        }else if (node instanceof ThreeNode) {
            return 3;
        }
        return -1;
    }
}
