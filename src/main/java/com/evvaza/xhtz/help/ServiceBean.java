/*
 * Plain holder for a customer-service account: member id, name, mobile and avatar, plus a chat id
 * and chat password.
 */
package com.evvaza.xhtz.help;

/**
 * 客服信息
 */
public class ServiceBean {
    /**
     * Field names are in snake_case, as in UserBean; if the bean is filled by a JSON mapper that
     * matches by field name, renaming a field would leave it empty.
     */
    private String member_id;
    private String member_name;
    private String member_mobile;
    private String member_avatar;
    private String chat_id;
    private String chat_pwd;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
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

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setChat_pwd(String chat_pwd) {
        this.chat_pwd = chat_pwd;
    }
}
