/*
 * Gives each node a view type by its class (FirstNode 0, SecondNode 1, ThreeNode 2, anything else
 * -1). The constructor registers FirstNode's provider as full-span rows and ThreeNode's as the
 * footer.
 */
package com.evvaza.xhtz.view.treeopen;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class NodeSectionAdapter extends BaseNodeAdapter {

    public NodeSectionAdapter(){
        addFullSpanNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
        addFooterNodeProvider(new ThreeNodeProvider());
    }
    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof FirstNode){
            return 0;
        }else if (node instanceof SecondNode){
            return 1;
        }else if (node instanceof ThreeNode) {
            return 2;
        }
        return -1;
    }
}
