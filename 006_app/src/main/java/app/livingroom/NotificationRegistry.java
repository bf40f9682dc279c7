package app.livingroom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Where notification changes go: the executor that keeps the list's copies in step, the
 * subscribers, and the callbacks queued until the next local change (null when none are queued).
 */
public final class NotificationRegistry {
    public final NotificationExecutor notificationExecutor;
    public final Provider subscriptionStateProvider;
    public List pendingRunnables;
    public boolean isSyncEnabled = true;

    public NotificationRegistry(NotificationExecutor notificationExecutor, Provider subscriptionStateProvider) {
        this.notificationExecutor = notificationExecutor;
        this.subscriptionStateProvider = subscriptionStateProvider;
    }

    /** Queues a callback to run on the next local change. */
    public final synchronized void runOnNextLocalChange(Runnable runnable) {
        if (this.pendingRunnables == null) {
            this.pendingRunnables = new ArrayList();
        }
        this.pendingRunnables.add(runnable);
    }
}
