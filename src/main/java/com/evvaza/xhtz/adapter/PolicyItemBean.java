/*
 * Holds one policy setting row for PolicyItemAdapter: its key, display name, current value, value
 * type, image, show flag, extra text and, for choice rows, the list of allowed values. It
 * implements MultiItemEntity so the adapter picks the row layout from itemType, which must be set
 * with setItemType before the list is shown. The adapter writes radio choices back through
 * setPolicy_value.
 */
package com.evvaza.xhtz.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvaza.xhtz.proto.AgentPolicy;

import java.util.List;

public class PolicyItemBean implements MultiItemEntity {
    private String policy_value;
    private String policy_img;
    private String policy_key;
    private String policy_name;
    /**
     * Starts as an empty string, while the other text fields start as null.
     */
    private String policy_other= "";
    private String type;
    private String is_show;
    /**
     * Allowed values for choice rows; the adapter matches policy_value against each entry's value
     * and shows that entry's name.
     */
    private List<AgentPolicy.value_enum> valueEnum;
    /**
     * Item type codes; PolicyItemAdapter maps each to a layout and its convert switch repeats
     * these numbers as literals, so the values must stay as they are.
     */
    public static int TITLE=0;
    public static int CONTENT_ONE=1;
    public static int CONTENT_TWO=2;
    public static int CONTENT_THREE=3;
    public static int CONTENT_FOUR=4;

    public String getPolicy_other() {
        return policy_other;
    }

    public void setPolicy_other(String policy_other) {
        this.policy_other = policy_other;
    }

    public List<AgentPolicy.value_enum> getValueEnum() {
        return valueEnum;
    }

    public void setValueEnum(List<AgentPolicy.value_enum> valueEnum) {
        this.valueEnum = valueEnum;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getPolicy_name() {
        return policy_name;
    }

    public void setPolicy_name(String policy_name) {
        this.policy_name = policy_name;
    }

    public String getPolicy_key() {
        return policy_key;
    }

    public void setPolicy_key(String policy_key) {
        this.policy_key = policy_key;
    }

    public String getPolicy_value() {
        return policy_value;
    }

    public void setPolicy_value(String policy_value) {
        this.policy_value = policy_value;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPolicy_img() {

        return policy_img;
    }

    public void setPolicy_img(String policy_img) {
        this.policy_img = policy_img;
    }

    /**
     * Stays 0, which is TITLE, if setItemType is never called.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
