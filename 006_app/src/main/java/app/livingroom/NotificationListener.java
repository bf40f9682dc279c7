/*
 * Receives new notification items one call per item, from NotificationDeliveryRunnable.
 */
package app.livingroom;

public interface NotificationListener {
    void onNewNotification(NotificationItem notificationItem);
}
