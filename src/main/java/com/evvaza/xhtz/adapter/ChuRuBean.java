package com.evvaza.xhtz.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvaza.xhtz.proto.Mystock;

/**
 * One row of the stock in/out records: type 0 is a "yyyy-MM" month title, type 1 a record.
 */
public class ChuRuBean implements MultiItemEntity {
    private String title;
    private Mystock.allocationLogList.List item;
    private int itemType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Mystock.allocationLogList.List getItem() {
        return item;
    }

    public void setItem(Mystock.allocationLogList.List item) {
        this.item = item;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
