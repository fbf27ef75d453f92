/*
 * Reads and writes boolean and string settings in one private SharedPreferences file, going
 * through the application context each time so that no activity has to be passed in.
 */
package com.evvaza.xhtz.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvaza.xhtz.base.MainApplication;

/**
 * SharedPreferences 存取
 */
public class PreferenceSettings {

    private static final String PREFERENCE_NAME = "preference_settings";

    private static SharedPreferences getPreferences() {
        return MainApplication.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right
        // afterwards already sees the new value.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
