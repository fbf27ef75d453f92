/*
 * Reacts to chat library events: on a new message it posts a notification that reopens
 * MainActivity, but only while the app is in the background. goUserHome has an empty body and does
 * nothing.
 */
package com.evvaza.xhtz.help;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.example.havi.interfaces.HyphenateLibraryCallBack;
import com.hyphenate.chat.EMMessage;
import com.evvaza.xhtz.MainActivity;
import com.evvaza.xhtz.base.MainApplication;

/**
 * 聊天库的回调处理
 */
public class HyphenateLibraryCallBackHandle implements HyphenateLibraryCallBack {

    @Override
    public void onNewMsg(EMMessage message) {
        if (MainApplication.isAppBackground()) { // 程序在后台的时候
            Intent intent = new Intent(MainApplication.getAppContext(), MainActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // SINGLE_TOP reuses MainActivity if it is already on top, and NEW_TASK is needed
            // because the intent starts from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // A fixed request code of 1 with FLAG_UPDATE_CURRENT makes every message reuse and
            // update the same PendingIntent rather than add new ones.
            PendingIntent pendingIntent = PendingIntent.getActivity(MainApplication.getAppContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            //后台通知
            NotificationHelper.getInstance().sendNotification(NotificationConstants.HYPHENATE_NOTIFCATION_ID,
                    "小合拓展", "您有新的聊天消息!", pendingIntent);
        }
    }

    @Override
    public void goUserHome(Context neededContext, String userId) {
    }

}
