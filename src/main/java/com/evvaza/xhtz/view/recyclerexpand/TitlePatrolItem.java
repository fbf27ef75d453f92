/*
 * Plain data for one group title: the adapter splits sn_number on commas into separate lines and
 * shows machines_number as the count; the adapter never reads position.
 */
package com.evvaza.xhtz.view.recyclerexpand;

public class TitlePatrolItem {

    /**
     * 序号
     */
    private int position;
    private String sn_number;
    private String machines_number;


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSn_number() {
        return sn_number;
    }

    public void setSn_number(String sn_number) {
        this.sn_number = sn_number;
    }

    public String getMachines_number() {
        return machines_number;
    }

    public void setMachines_number(String machines_number) {
        this.machines_number = machines_number;
    }
}
