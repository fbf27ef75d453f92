/*
 * Sends error and debug messages to Logcat only when the build flag IS_DEBUG is true; otherwise
 * each call does nothing.
 */
package com.evvaza.xhtz.utils;

import android.util.Log;

import com.evvaza.xhtz.BuildConfig;

/**
 * 日志工具类
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        if (BuildConfig.IS_DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.IS_DEBUG) {
            Log.d(tag, msg);
        }
    }
}
