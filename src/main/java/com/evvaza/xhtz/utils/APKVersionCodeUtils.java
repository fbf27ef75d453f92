/*
 * Reads this app's version name and compares dotted version strings numerically, one part at a
 * time.
 */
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
            // A failed package lookup returns an empty name, so callers never get null.
            return "";
        }
    }

    /**
     * 比较版本号，逐段按数字比较，缺的段按0算："2.10" 大于 "2.9"，"2.6.1" 大于 "2.6"
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        // The loop runs over the longer array, so "1.0" against "1" compares 1 with 1, then 0 with
        // a missing part read as 0, and returns 0.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A part that is not a number, such as the empty part in "1..2", makes parseInt throw
            // NumberFormatException.
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }
}
