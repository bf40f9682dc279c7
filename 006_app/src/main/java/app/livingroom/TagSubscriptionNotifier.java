/*
 * When run, hands its one notification item to each listener of the set, in the set's iteration
 * order.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

/** Hands a new notification to the subscribers of one of its tags. */
public final class TagSubscriptionNotifier implements Runnable {
    public final ImmutableSet listeners;
    public final NotificationItem notificationItem;

    public TagSubscriptionNotifier(ImmutableSet listeners, NotificationItem notificationItem) {
        this.listeners = listeners;
        this.notificationItem = notificationItem;
    }

    @Override
    public final void run() {
        // Each element is cast to NotificationListener; an empty set makes run do nothing.
        for (Object listener : this.listeners) {
            ((NotificationListener) listener).onNewNotification(this.notificationItem);
        }
    }
}
