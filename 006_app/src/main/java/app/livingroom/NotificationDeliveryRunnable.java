/*
 * Delivers a batch of notifications to a set of listeners on whatever thread runs it. Each
 * listener receives every notification in list order before the next listener starts. For example,
 * two listeners and three items give six calls, with all three items going to the first listener
 * first.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class NotificationDeliveryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.notifications.subscription.NotificationSubscriptionsManager$3";
    public final ImmutableSet listeners;
    public final List notifications;

    public NotificationDeliveryRunnable(ImmutableSet actionParamsHelper, List list) {
        this.listeners = actionParamsHelper;
        this.notifications = list;
    }

    @Override
    public final void run() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            NotificationListener notificationListener = (NotificationListener) it.next();
            Iterator it2 = this.notifications.iterator();
            while (it2.hasNext()) {
                NotificationItem notificationItem = (NotificationItem) it2.next();
                notificationListener.onNewNotification(notificationItem);
            }
        }
    }
}
