/*
 * Runnable that defers one NotificationsPrefetchManager.prefetch call, with the manager, intent
 * and listener fixed at construction.
 */
package app.livingroom;

import android.content.Intent;

public final class NotificationsPrefetchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.notifications.prefetch.NotificationsPrefetchManager$1";
    public final NotificationsPrefetchManager manager;
    public final Intent intent;
    public final DelegatingPrefetchListener listener;

    public NotificationsPrefetchTask(NotificationsPrefetchManager manager, Intent intent, DelegatingPrefetchListener listener) {
        this.manager = manager;
        this.intent = intent;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The static prefetch receives the manager explicitly. Whatever executes this Runnable
        // decides when and on which thread the call happens.
        NotificationsPrefetchManager.prefetch(this.manager, this.intent, this.listener);
    }
}
