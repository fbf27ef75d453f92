package com.evvaza.xhtz.view.treeopen;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * One line of a policy-log group. isLine marks the last line, which shows the divider.
 */
public class SecondNode extends BaseNode {
    private String title;
    private boolean line;

    public SecondNode(String title, boolean line) {
        this.title = title;
        this.line = line;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLine() {
        return line;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
