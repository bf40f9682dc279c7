/*
 * Builds a small auto-cancelling notification that holds only the given text and posts it with the
 * gcmId tag and id 0. It posts through the NotificationManager that NotificationHelper holds, and
 * on API 26 and later it first creates the friending channel if it is missing.
 */
package app.livingroom;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Puts the outcome of a friend request answer in place of the notification it was given from,
 * under the same tag, without its action buttons.
 */
public final class FriendingResultLogger {
    private static final String CHANNEL_ID = "friending";
    private final Context context;
    private final NotificationHelper notificationHelper;

    public FriendingResultLogger(Context context, NotificationHelper notificationHelper) {
        this.context = context;
        this.notificationHelper = notificationHelper;
    }

    public final void log(String text, String gcmId) {
        NotificationManager manager = notificationHelper.mNotificationManager;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26+ a notification posted to a channel that doesn't exist is not shown, so
            // the channel is created the first time log needs it.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.friending_notification_channel), NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_notify_chat).setContentText(text).setAutoCancel(true);
        // A notify with the same tag and id replaces the notification already showing, so the
        // caller must pass the tag the original was posted with.
        manager.notify(gcmId, 0, builder.build());
    }
}
