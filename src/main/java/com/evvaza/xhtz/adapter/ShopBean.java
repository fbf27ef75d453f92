package com.evvaza.xhtz.adapter;

import com.evvaza.xhtz.proto.Mystock;

/**
 * One row of the merchant list: type 1 uses title as a letter header, any other type uses content
 * as a merchant.
 */
public class ShopBean {
    private Mystock.list_basis content;
    private String title;
    private int type;

    public Mystock.list_basis getContent() {
        return content;
    }

    public void setContent(Mystock.list_basis content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
