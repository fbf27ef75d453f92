/*
 * Carries one row of PolicySelectAdapter: either a title row, with isTitle set and a title, or a
 * goods row with its goods item and a selected flag. Both flags start false, so a new bean is an
 * unselected goods row.
 */
package com.evvaza.xhtz.adapter;

import com.evvaza.xhtz.proto.AgentPolicy;

public class PolicySelectBean {
    private  AgentPolicy.policy_goods_info item;
    private  boolean isSelect=false;
    private boolean isTitle=false;
    private String title;

    @Override
    public String toString() {
        return "PolicySelectBean{" +
                "item=" + item +
                ", isSelect=" + isSelect +
                '}';
    }

    public AgentPolicy.policy_goods_info getItem() {
        return item;
    }

    public void setItem(AgentPolicy.policy_goods_info item) {
        this.item = item;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setIsTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
