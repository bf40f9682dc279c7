/*
 * Runnable that reports a foreground transition to the handler's listeners, but only if the
 * handler says it can connect. Unlike ForegroundRunnable, it does nothing when no connection is
 * possible.
 */
package app.livingroom;

import com.facebook.livefeed.client.AndroidLifecycleHandler;
import com.facebook.livefeed.client.LifecycleHandler$Callbacks;

public final class ConnectedForegroundRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.livefeed.client.AndroidLifecycleHandler$3";
    public final AndroidLifecycleHandler handler;

    public ConnectedForegroundRunnable(AndroidLifecycleHandler androidLifecycleHandler) {
        this.handler = androidLifecycleHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both the callbacks field and canConnect are checked when the runnable runs. Changes made
        // between posting and running therefore decide whether onForeground fires.
        AndroidLifecycleHandler androidLifecycleHandler = this.handler;
        LifecycleHandler$Callbacks lifecycleHandler$Callbacks = androidLifecycleHandler.callbacks;
        if (lifecycleHandler$Callbacks == null || !androidLifecycleHandler.canConnect()) {
            return;
        }
        lifecycleHandler$Callbacks.onForeground();
    }
}
