package com.evvaza.xhtz.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本号工具类
 */
public class APKVersionCodeUtils {

    /**
     * 获取当前版本名
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
