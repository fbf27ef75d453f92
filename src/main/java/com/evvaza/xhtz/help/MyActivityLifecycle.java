/*
 * Counts started activities through lifecycle callbacks, so the count shows whether any screen of
 * the app is visible.
 */
package com.evvaza.xhtz.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 统计已启动的界面数，为 0 时程序在后台
 */
public class MyActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private int startCount = 0;

    public int getStartCount() {
        return startCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When one screen opens another, the new one starts before the old one stops, so the count
        // goes 1, 2, 1 and never reaches 0 in between.
        startCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
