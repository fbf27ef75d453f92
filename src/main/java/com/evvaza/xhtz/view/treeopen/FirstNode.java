/*
 * A collapsible top-level tree node that wraps one policy log record and its list of child nodes.
 * It starts collapsed, and as a NodeFooterImp it gives the node adapter a ThreeNode to use as its
 * footer.
 */
package com.evvaza.xhtz.view.treeopen;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;
import com.evvaza.xhtz.proto.AgentPolicy;

import java.util.List;

public class FirstNode extends BaseExpandNode implements NodeFooterImp {


    private List<BaseNode> childNode;
    private AgentPolicy.modify_policy_log data;

    public FirstNode(List<BaseNode> childNode, AgentPolicy.modify_policy_log data) {
        this.childNode = childNode;
        this.data = data;
        setExpanded(false);
    }
    public AgentPolicy.modify_policy_log getPolicyLog(){
        return data;
    }
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @Override
    public BaseNode getFooterNode() {
        // A new ThreeNode is built on each call, so no footer instance is shared between nodes.
        return new ThreeNode();
    }
}
