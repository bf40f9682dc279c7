/*
 * Runnable that tells an AndroidLifecycleHandler's listeners the app came to the foreground. It
 * reads the handler's callbacks field when it runs, with no connection check, unlike
 * ConnectedForegroundRunnable.
 */
package app.livingroom;

import com.facebook.livefeed.client.AndroidLifecycleHandler;
import com.facebook.livefeed.client.LifecycleHandler$Callbacks;

public final class ForegroundRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.livefeed.client.AndroidLifecycleHandler$1";
    public final AndroidLifecycleHandler handler;

    public ForegroundRunnable(AndroidLifecycleHandler androidLifecycleHandler) {
        this.handler = androidLifecycleHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LifecycleHandler$Callbacks lifecycleHandler$Callbacks = this.handler.callbacks;
        // A null callbacks field means no listener is attached, so the run does nothing.
        if (lifecycleHandler$Callbacks != null) {
            lifecycleHandler$Callbacks.onForeground();
        }
    }
}
