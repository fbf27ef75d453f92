/*
 * Carries one row of the product picker: either a title string or a machine goods record, tagged
 * with the type a multi-item adapter uses to pick its layout.
 */
package com.evvaza.xhtz.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvaza.xhtz.proto.Mystock;

/**
 * Row of the product picker: type 0 is a title, type 1 is a machine.
 */
public class SnAllowBean implements MultiItemEntity {
    private String title;
    private Mystock.myMachineType.goodsInfo item;
    private int itemType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Mystock.myMachineType.goodsInfo getItem() {
        return item;
    }

    public void setItem(Mystock.myMachineType.goodsInfo item) {
        this.item = item;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns whatever was passed to setItemType, so that value must match a type the adapter
     * registered.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
