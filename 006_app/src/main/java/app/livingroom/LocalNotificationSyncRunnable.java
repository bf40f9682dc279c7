/*
 * Passes one fixed item list to each listener in the executor's syncListeners, in iteration order,
 * on whatever thread runs it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Tells each sync listener of a local change to the notification list. */
public final class LocalNotificationSyncRunnable implements Runnable {
    public final NotificationExecutor notificationExecutor;
    public final ImmutableList items;

    public LocalNotificationSyncRunnable(NotificationExecutor notificationExecutor, ImmutableList items) {
        this.notificationExecutor = notificationExecutor;
        this.items = items;
    }

    @Override
    public final void run() {
        // A listener that throws ends the loop, so the listeners after it miss this change.
        for (NotificationSyncListener listener : this.notificationExecutor.syncListeners) {
            listener.onLocalSync(this.items);
        }
    }
}
