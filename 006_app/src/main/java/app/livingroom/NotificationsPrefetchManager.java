package app.livingroom;

import android.content.Intent;

/**
 * Prefetches the notifications a surface is about to show, before the intent that opens it runs.
 * The app's notifications server is not here: no prefetch takes place, and the listener is told
 * so.
 */
public final class NotificationsPrefetchManager {
    public static void prefetch(NotificationsPrefetchManager manager, Intent intent, DelegatingPrefetchListener listener) {
        listener.setPrefetchActive(false);
        listener.setDidPrefetch(false);
    }
}
