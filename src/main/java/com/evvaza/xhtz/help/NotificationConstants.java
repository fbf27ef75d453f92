/*
 * Holds fixed notification ids shared by the notification code, here the chat-message id.
 */
package com.evvaza.xhtz.help;

public class NotificationConstants {
    /**
     * 环信消息通知
     */
    public static final int HYPHENATE_NOTIFCATION_ID = 101;
}
