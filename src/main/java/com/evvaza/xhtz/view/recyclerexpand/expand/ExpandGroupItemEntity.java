/*
 * Pairs a group value with its list of children and an expanded flag that starts false. The
 * adapter reads children by index and flips the flag when the title is toggled.
 */
package com.evvaza.xhtz.view.recyclerexpand.expand;

import java.util.List;

public class ExpandGroupItemEntity<G,S> {
    private G mParent;
    private List<S> mChildList;
    private boolean mExpand;


    public G getParent() {
        return mParent;
    }

    public void setParent(G parent) {
        mParent = parent;
    }

    public List<S> getChildList() {
        return mChildList;
    }

    public void setChildList(List<S> childList) {
        mChildList = childList;
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void setExpand(boolean expand) {
        mExpand = expand;
    }
}
