/*
 * Carries the lists from before and after one full sync, and when run hands both to every sync
 * listener registered on the executor.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Tells each sync listener of a full sync, with the list before and after it. */
public final class NotificationSyncRunnable implements Runnable {
    public final NotificationExecutor notificationExecutor;
    public final ImmutableList previousItems;
    public final ImmutableList items;

    public NotificationSyncRunnable(NotificationExecutor notificationExecutor, ImmutableList previousItems, ImmutableList items) {
        this.notificationExecutor = notificationExecutor;
        this.previousItems = previousItems;
        this.items = items;
    }

    @Override
    public final void run() {
        // The listener list is copy-on-write, so listeners added or removed during this loop do
        // not change this pass.
        for (NotificationSyncListener listener : this.notificationExecutor.syncListeners) {
            listener.onFullSync(this.previousItems, this.items);
        }
    }
}
