/*
 * Posts and cancels status-bar notifications through the system NotificationManager, using a
 * lazily created singleton that wraps the application context. sendNotification picks a builder by
 * API level. On Android O and later it first registers a high-importance channel and builds a
 * platform Notification tied to that channel; older releases get a NotificationCompat builder with
 * no channel. Both builders set the same title, text, tap intent, stock system icon and
 * auto-cancel. The caller's id lets a later call replace or cancel the same notification.
 */
package com.evvaza.xhtz.help;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evvaza.xhtz.base.MainApplication;

public class NotificationHelper extends ContextWrapper {

    public static final String CHANNEL_ID = "hyphenateui_id_1";
    public static final String CHANNEL_NAME = "hyphenateui_name_1";
    /**
     * Created on the first getInstance call from the application context, so the helper is not
     * tied to any single Activity.
     */
    private static NotificationHelper instance;
    /**
     * Fetched lazily by getManager and reused for every notify call.
     */
    private NotificationManager manager;

    private NotificationHelper(Context context) {
        super(context);
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper(MainApplication.getAppContext());
        }
        return instance;
    }

    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * Pre-O path: the compat builder takes no channel id, and auto-cancel removes the notification
     * once the user taps it and the pending intent fires.
     */
    private NotificationCompat.Builder getNotification_25(String title, String body, PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setPriority(4)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    public void sendNotification(int id, String title, String body, PendingIntent pendingIntent) {
        // Channels exist only from API 26. Registering the same channel ID on every send updates
        // the existing channel rather than adding a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            Notification notification = getChannelNotification(title, body, pendingIntent).build();
            getManager().notify(id, notification);
        } else {
            Notification notification = getNotification_25(title, body, pendingIntent).build();
            getManager().notify(id, notification);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationChannel channel =
                new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(channel);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private Notification.Builder getChannelNotification(String title, String body, PendingIntent pendingIntent) {
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    /**
     * Pass the same id that was given to sendNotification to remove that notification.
     */
    public void cancelNotification(int notificationID) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationID);
    }
}
