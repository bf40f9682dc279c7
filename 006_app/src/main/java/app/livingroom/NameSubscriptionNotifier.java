package app.livingroom;

import com.google.common.collect.ImmutableSet;

/** Hands a new notification to the subscribers of the name its payload carries. */
public final class NameSubscriptionNotifier implements Runnable {
    public final ImmutableSet listeners;
    public final NotificationItem notificationItem;

    public NameSubscriptionNotifier(ImmutableSet listeners, NotificationItem notificationItem) {
        this.listeners = listeners;
        this.notificationItem = notificationItem;
    }

    @Override
    public final void run() {
        for (Object listener : this.listeners) {
            ((NotificationListener) listener).onNewNotification(this.notificationItem);
        }
    }
}
