// Stand-in for the chat module's com.example.havi.bean.HyChatUser (the module is not published): the app
// user's chat profile.
package com.example.havi.bean;

public class HyChatUser {

    private String avatar;
    private String chatPassword;
    private String chatUserName;
    private String nickName;
    private String chatId;
    private String userId;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChatPassword(String chatPassword) {
        this.chatPassword = chatPassword;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The password is left out of the log line.
        return "HyChatUser{avatar='" + avatar + "', chatUserName='" + chatUserName + "', nickName='" + nickName
                + "', chatId='" + chatId + "', userId='" + userId + "'}";
    }
}
