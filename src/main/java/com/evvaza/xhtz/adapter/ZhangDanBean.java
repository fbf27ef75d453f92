/*
 * Holds one row of the bill list shown by ZhangDanAdapter. The type field decides which half the
 * adapter reads: 1 means a date header read from title, and any other value means a transaction
 * read from content. Only the half matching type needs to be set.
 */
package com.evvaza.xhtz.adapter;

import com.evvaza.xhtz.proto.Recharge;

public class ZhangDanBean {
    private Recharge.Earnings_detail_list.Earnings_detail_array_list content;
    private Recharge.EarningsStatics title;
    /**
     * A new bean starts at 0, so it is treated as a content row until setType(1) is called.
     */
    private int type;

    @Override
    public String toString() {
        return "ZhangDanBean{" +
                "content=" + content +
                ", title=" + title +
                ", type=" + type +
                '}';
    }

    public Recharge.Earnings_detail_list.Earnings_detail_array_list getContent() {
        return content;
    }

    public void setContent(Recharge.Earnings_detail_list.Earnings_detail_array_list content) {
        this.content = content;
    }

    public Recharge.EarningsStatics getTitle() {
        return title;
    }

    public void setTitle(Recharge.EarningsStatics title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
