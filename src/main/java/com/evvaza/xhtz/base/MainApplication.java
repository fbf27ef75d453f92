/*
 * Application subclass that on startup registers a lifecycle observer and initializes networking,
 * push and chat, then serves as a static holder for process-wide state. That state is a settable
 * service host, a JSON string and three separate lists of open activities. Activities add and
 * remove themselves from these lists. Each finish method walks its list from the end, finishing
 * entries that are not already finishing. Most static accessors read fields set in onCreate, so
 * they assume it has already run.
 */
package com.evvaza.xhtz.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.example.havi.helper.ChatHelper;
import com.evvaza.xhtz.help.HyphenateLibraryCallBackHandle;
import com.evvaza.xhtz.help.MyActivityLifecycle;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.push.JPushHelper;

import java.util.ArrayList;

/**
 * Main application
 */
public class MainApplication extends Application {

    private static MainApplication instance;
    private static ChatHelper chatHelper;
    /**
     * Kept in insertion order, so the last element counts as the top activity for
     * showTokenInvalidHint and finishTopActivity.
     */
    private static final ArrayList<BaseActivity> activitys = new ArrayList<>();
    private static final ArrayList<Activity> tempActivitys = new ArrayList<>();
    private static final ArrayList<Activity> webActivityList = new ArrayList<>();
    private static MyActivityLifecycle myActivityLifecycle;
    public static boolean isRef = false;

    private static String json;

    public static ChatHelper getChatHelper() {
        return chatHelper;
    }

    public static void setJson(String json) {
        MainApplication.json = json;
    }

    public static String getJson() {
        return json;
    }

    private static String serviceHost = "http://service.example/";

    public static String getServiceHost() {
        return serviceHost;
    }

    public static void setServiceHost(String serviceHost) {
        MainApplication.serviceHost = serviceHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        myActivityLifecycle = new MyActivityLifecycle();
        // isAppBackground reads this observer's start count, so it stays null until this point.
        registerActivityLifecycleCallbacks(myActivityLifecycle);

        NetworkManager.INSTANCE.init(this);
        initJPush();
        initHyphenateIM();
    }


    /**
     * hyphenateIM init
     */
    private void initHyphenateIM() {
        chatHelper = ChatHelper.getInstance();
        chatHelper.init(this, new HyphenateLibraryCallBackHandle());
    }

    /**
     * JPush init
     */
    private void initJPush() {
        JPushHelper.init(this);
        // The alias is set here only if a user is already logged in at startup, using that stored
        // user's push id.
        if (UserHelper.isLogin())
            JPushHelper.setAlias(UserHelper.getUser().getPush_id());
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Depends on instance having been assigned in onCreate.
        return instance.getApplicationContext();
    }

    /**
     * 判断程序是否运行在后台
     */
    public static boolean isAppBackground() {
        // A start count of zero means no activity is currently started, which is treated as
        // background.
        return myActivityLifecycle.getStartCount() == 0;
    }

    /**
     * 弹出 token 失效提示框
     */
    public static void showTokenInvalidHint() {
        // Picks the most recently added activity; for example, with three registered activities
        // the index is 2. At least one activity must be registered, because an empty list still
        // yields index 0 for get.
        int i = activitys.size() == 0 ? 0 : activitys.size() - 1;
        BaseActivity activity = activitys.get(i);
        // The user is logged out before the dialog appears, so the dialog is shown with the
        // session already cleared.
        UserHelper.loginOut();
        activity.showTokenInvalidHintDialog();
    }

    public static void addActivity(BaseActivity activity) {
        activitys.add(activity);
    }

    public static void removeActivity(BaseActivity activity) {
        activitys.remove(activity);
    }

    /**
     * 结束所有界面
     */
    public static void finishAllActivity() {
        // Goes newest-first; null and already-finishing entries are skipped rather than finished
        // twice.
        for (int i = activitys.size() - 1; i >= 0; i--) {
            Activity activity = activitys.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束栈顶的界面
     */
    public static void finishTopActivity(int count) {
        // Finishes the count newest entries; for example, with size 5 and count 2, i runs over 4
        // and 3. The count must not exceed the list size, or the index goes negative.
        for (int i = activitys.size() - 1; i >= activitys.size() - count; i--) {
            Activity activity = activitys.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void addTempActivity(Activity activity) {
        tempActivitys.add(activity);
    }

    public static void removeTempActivity(Activity activity) {
        tempActivitys.remove(activity);
    }

    /**
     * 结束所有临时界面
     */
    public static void finishAllTempActivity() {
        // Same newest-first pattern as the main list, applied only to temporary activities.
        for (int i = tempActivitys.size() - 1; i >= 0; i--) {
            Activity activity = tempActivitys.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void addWebActivity(Activity activity) {
        webActivityList.add(activity);
    }

    public static void removeWebActivity(Activity activity) {
        webActivityList.remove(activity);
    }

    /**
     * 结束所有 Web 界面
     */
    public static void finishAllWebActivity() {
        // Web activities are tracked separately, so they can be closed without touching the other
        // lists.
        for (int i = webActivityList.size() - 1; i >= 0; i--) {
            Activity activity = webActivityList.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
