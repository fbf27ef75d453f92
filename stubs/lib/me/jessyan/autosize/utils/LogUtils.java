// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.LogUtils, which no reachable registry serves: writes
// an error line to the Android log.
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
