// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface, which no reachable registry serves: records
// the alias the app sets and deletes (there is no push service here); getAlias shows the current one.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;

    /**
     * Starts push for this process, with no alias bound yet.
     */
    public static void init(Context context) {
        alias = null;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static String getAlias() {
        return alias;
    }
}
