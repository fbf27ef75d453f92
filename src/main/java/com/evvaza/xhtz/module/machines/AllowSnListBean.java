/*
 * Holds one group of SN codes for the selection list: display labels, counts kept as strings, the
 * full code list and the subset the user picked.
 */
package com.evvaza.xhtz.module.machines;

import java.util.ArrayList;
import java.util.List;

public class AllowSnListBean {
    private String totalSnNumber;/*总共sn数量*/
    private String ShowSnNumber;/*显示SN号*/
    private String ShowAllowSnNumber;/*选择划拨sn显示号*/
    private String UseSnNumber;/*可用sn数量*/
    private String SelectSnNumber;/*可选sn数量*/
    /**
     * Every code in the group in response order, filled by AllowSnActivity.initData.
     */
    private List<SnMessage> SnList = new ArrayList<>();
    /**
     * Codes picked for transfer; AllowSnActivity sums the sizes of these lists for its count and
     * joins their codes into the returned string.
     */
    private List<SnMessage> SelectedSnList = new ArrayList<>();


    public String getShowAllowSnNumber() {
        return ShowAllowSnNumber;
    }

    public void setShowAllowSnNumber(String showAllowSnNumber) {
        ShowAllowSnNumber = showAllowSnNumber;
    }

    public List<SnMessage> getSnList() {
        return SnList;
    }

    /**
     * Replaces the list object, so anyone holding the old list no longer sees this bean's changes.
     */
    public void setSnList(List<SnMessage> snList) {
        SnList = snList;
    }

    public String getShowSnNumber() {
        return ShowSnNumber;
    }

    public void setShowSnNumber(String showSnNumber) {
        ShowSnNumber = showSnNumber;
    }

    public String getTotalSnNumber() {
        return totalSnNumber;
    }

    public void setTotalSnNumber(String totalSnNumber) {
        this.totalSnNumber = totalSnNumber;
    }

    public String getUseSnNumber() {
        return UseSnNumber;
    }

    public void setUseSnNumber(String useSnNumber) {
        UseSnNumber = useSnNumber;
    }

    public String getSelectSnNumber() {
        return SelectSnNumber;
    }

    public void setSelectSnNumber(String selectSnNumber) {
        SelectSnNumber = selectSnNumber;
    }

    public List<SnMessage> getSelectedSnList() {
        return SelectedSnList;
    }

    /**
     * Replaces the list object; AllowSnActivity reads whatever list is current when it counts or
     * confirms.
     */
    public void setSelectedSnList(List<SnMessage> selectedSnList) {
        SelectedSnList = selectedSnList;
    }

    /**
     * One SN code with its id and transfer flag as received; AllowSnActivity counts an is_transfer
     * value of "0" as usable. isSelect starts as false.
     */
    public static class SnMessage {
        private String id;
        private String sn_code;
        private String is_transfer;
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSn_code() {
            return sn_code;
        }

        public void setSn_code(String sn_code) {
            this.sn_code = sn_code;
        }

        public String getIs_transfer() {
            return is_transfer;
        }

        public void setIs_transfer(String is_transfer) {
            this.is_transfer = is_transfer;
        }
    }
}
