/*
 * Stores the logged-in member's profile: key and push id, chat id and password, member identity
 * and level, bank, approval and pay-password flags, real-name fields, and city and address.
 */
package com.evvaza.xhtz.help;

/**
 * 当前登录用户信息，以 JSON 保存在 PreferenceSettings 中
 */
public class UserBean {
    /**
     * Because the object is stored as JSON, a field rename under a name-matching mapper changes
     * its key, and data saved before the rename would come back with that field empty.
     */
    private String key;
    private String push_id;
    private String chat_id;
    private String chat_pwd;
    private String member_id;
    private String member_name;
    private String member_mobile;
    private String member_avatar;
    /**
     * member_level is a string, not a number, so any ordering of levels is left to the code that
     * reads it.
     */
    private String member_level;
    /**
     * is_bank and is_approve are ints while is_paypwd is a string, so a stored value has to fit
     * each field's type when it is read back.
     */
    private int is_bank;
    private int is_approve;
    private String is_paypwd;
    private String truename;
    private String idcard;
    /**
     * age and sex are kept as strings, so no number or range check happens here.
     */
    private String age;
    private String sex;
    private String evolution_city;
    private String evolution_address;
    private String evolution_city_id;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getChat_pwd() {
        return chat_pwd;
    }

    public void setChat_pwd(String chat_pwd) {
        this.chat_pwd = chat_pwd;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_level(String member_level) {
        this.member_level = member_level;
    }

    public int getIs_bank() {
        return is_bank;
    }

    public void setIs_bank(int is_bank) {
        this.is_bank = is_bank;
    }

    public int getIs_approve() {
        return is_approve;
    }

    public void setIs_approve(int is_approve) {
        this.is_approve = is_approve;
    }

    public void setIs_paypwd(String is_paypwd) {
        this.is_paypwd = is_paypwd;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setEvolution_city(String evolution_city) {
        this.evolution_city = evolution_city;
    }

    public void setEvolution_address(String evolution_address) {
        this.evolution_address = evolution_address;
    }

    public void setEvolution_city_id(String evolution_city_id) {
        this.evolution_city_id = evolution_city_id;
    }
}
