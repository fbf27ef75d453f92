/*
 * Wraps the JPush SDK: init starts it, and setAlias and delAlias set or remove this device's alias
 * through the application context, both with the same sequence number.
 */
package com.evvaza.xhtz.push;

import android.content.Context;

import com.evvaza.xhtz.base.MainApplication;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送帮助类
 */
public class JPushHelper {

    private static final int ALIAS_SEQUENCE = 1;

    public static void init(Context context) {
        JPushInterface.init(context);
    }

    /**
     * 设置别名
     */
    public static void setAlias(String pushId) {
        JPushInterface.setAlias(MainApplication.getAppContext(), ALIAS_SEQUENCE, pushId);
    }

    /**
     * 删除别名
     */
    public static void delAlias() {
        JPushInterface.deleteAlias(MainApplication.getAppContext(), ALIAS_SEQUENCE);
    }
}
