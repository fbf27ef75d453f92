/*
 * Holds one row of an alphabetically grouped member list, where letter header rows and member rows
 * share this single class and are told apart by type.
 */
package com.evvaza.xhtz.adapter;

/**
 * One row of the policy member list: type 1 is a letter header that keeps the letter in
 * member_name, type 0 a member.
 */
public class PolicyPeopleBean {
    private int type;
    private String member_name;
    private String member_id;
    /**
     * is_new, member_mobile and add_time are kept as plain strings; any flag check, number
     * handling or date parsing is left to the code that reads them.
     */
    private String is_new;
    private String member_mobile;
    private String add_time;

    /**
     * List code has to branch on this before reading other fields, since header and member rows
     * use member_name for different things.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
