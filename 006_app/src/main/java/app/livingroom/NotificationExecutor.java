package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Runs the syncs of the notification list's copies on its executor, while enabled. */
public final class NotificationExecutor {
    public final Executor executor;
    public final List<NotificationSyncListener> syncListeners = new CopyOnWriteArrayList<>();
    public boolean enabled = true;

    public NotificationExecutor(Executor executor) {
        this.executor = executor;
    }
}
