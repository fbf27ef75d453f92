/*
 * Keeps the signed-in user's profile and a customer-service profile as JSON strings in preferences
 * and rebuilds them from JSON on every read. Login state comes from the stored record's key field.
 * login writes the record and sets the push alias from it; loginOut blanks the record and removes
 * the alias. The single-field setters and syncCurrentUserInfo each read the stored record, change
 * it and write the whole JSON back. syncCurrentUserInfo also pushes the name, avatar and chat
 * credentials into the chat layer.
 */
package com.evvaza.xhtz.help;

import android.content.Context;
import android.util.Log;

import com.example.havi.bean.HyChatUser;
import com.example.havi.helper.ChatHelper;
import com.evvaza.xhtz.push.JPushHelper;
import com.evvaza.xhtz.utils.GsonUtils;
import com.evvaza.xhtz.utils.LogUtil;
import com.evvaza.xhtz.utils.PreferenceSettings;
import com.evvaza.xhtz.utils.ValidateUtils;

public class UserHelper {

    private static final String CURRENT_USER_INFO = "current_user_info";
    private static final String CURRENT_KeFuInfo_INFO = "current_ke_fu_info";

    /**
     * 判断登录
     */
    public static boolean checkGoLogin(Context context) {
        return !isLogin();
    }

    /**
     * 登录
     */
    public static void login(UserBean bean) {
        saveCurrentUserInfo(bean);
        // Must come after the save, because getUser reads the push id back from the record that
        // was just written.
        JPushHelper.setAlias(getUser().getPush_id());
    }

    /**
     * 退出登录
     */
    public static void loginOut() {
        clearCurrentUserInfo();
        JPushHelper.delAlias();
    }

    public static boolean isLogin() {
        // Logged in means the stored record's key passes ValidateUtils.isValidate; a blanked
        // record after loginOut is read back through getUser.
        return ValidateUtils.isValidate(getCurrentToken());
    }

    /**
     * 保存当前登录用户信息
     *
     * @param bean bean
     */
    public static void saveCurrentUserInfo(UserBean bean) {
        LogUtil.e("Wang", "保存的登录信息");
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(bean));
    }

    /**
     * 同步当前登录用户信息
     *
     * @param bean bean
     */
    public static void syncCurrentUserInfo(UserBean bean) {
        LogUtil.e("Wang", "同步个人信息:  " + bean.getMember_id());
        UserBean user = getUser();
        if (user == null)
            return;
        // The incoming bean's key, push id and chat credentials are replaced with the stored ones.
        // This way the overwrite below keeps the current token, and isLogin stays true.
        bean.setKey(user.getKey());
        bean.setPush_id(user.getPush_id());
        bean.setChat_id(user.getChat_id());
        bean.setChat_pwd(user.getChat_pwd());
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(bean));

        // The chat user name and nickname both take the real name, and the numeric member id
        // becomes a string by concatenation.
        HyChatUser chatUser = new HyChatUser();
        chatUser.setAvatar(bean.getMember_avatar());
        chatUser.setChatPassword(bean.getChat_pwd());
        chatUser.setChatUserName(bean.getTruename());
        chatUser.setNickName(bean.getTruename());
        chatUser.setChatId(bean.getChat_id());
        chatUser.setUserId(bean.getMember_id() + "");
        Log.e("chatUser", chatUser.toString());
        ChatHelper.getInstance().syncChatUserInfo(chatUser);
    }

    public static void saveAvatar(String avatar) {
        UserBean u = getUser();
        // Read, modify, write: getUser returns a fresh object, so the change persists only through
        // the setString that follows.
        u.setMember_avatar(avatar);
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(u));
    }

    public static void saveUserName(String name) {
        UserBean u = getUser();
        u.setMember_name(name);
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(u));
    }

    public static void saveUserMobile(String mobile) {
        UserBean u = getUser();
        u.setMember_mobile(mobile);
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(u));
    }

    /**
     * 获取当前登录用户信息
     *
     * @return UserBean
     */
    public static UserBean getUser() {
        // When jsonToBean yields null, a new UserBean is returned instead. Each call parses anew,
        // so edits to the returned object are not stored unless written back.
        UserBean bean = GsonUtils.jsonToBean(PreferenceSettings.getString(CURRENT_USER_INFO, ""), UserBean.class);
        if (bean == null)
            bean = new UserBean();
        return bean;
    }

    /**
     * 获取当前Token
     *
     * @return token
     */
    public static String getCurrentToken() {
        UserBean userBean = getUser();
        if (userBean == null)
            return "";
        return userBean.getKey();
    }

    /**
     * 获取当前用户是否认证
     */
    public static int getIsRenZhen() {
        UserBean userBean = getUser();
        if (userBean == null)
            return 0;
        return userBean.getIs_approve();
    }

    /**
     * 获取当前用户是否绑定银行卡
     */
    public static int getIsBank() {
        UserBean userBean = getUser();
        if (userBean == null)
            return 0;
        return userBean.getIs_bank();
    }

    /**
     * 清除用户信息
     */
    public static void clearCurrentUserInfo() {
        // Stores an empty string rather than removing the key.
        PreferenceSettings.setString(CURRENT_USER_INFO, "");
    }

    /**
     * 客服信息
     */
    public static void saveKeFuUserInfo(ServiceBean bean) {
        LogUtil.e("frank", "保存的登录信息:  " + GsonUtils.serializedToJson(bean));
        PreferenceSettings.setString(CURRENT_KeFuInfo_INFO, GsonUtils.serializedToJson(bean));
    }

    public static ServiceBean getKeFuInfo() {
        // Same fallback as getUser: a null parse result becomes a new ServiceBean.
        ServiceBean bean = GsonUtils.jsonToBean(PreferenceSettings.getString(CURRENT_KeFuInfo_INFO, ""), ServiceBean.class);
        if (bean == null)
            bean = new ServiceBean();
        return bean;
    }
}
