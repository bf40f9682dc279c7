/*
 * Runnable that tells an AndroidLifecycleHandler's listeners the app went to the background. It
 * reads the handler's callbacks field when it runs, not when it is built, so listeners set or
 * cleared in between are honoured.
 */
package app.livingroom;

import com.facebook.livefeed.client.AndroidLifecycleHandler;
import com.facebook.livefeed.client.LifecycleHandler$Callbacks;

public final class BackgroundRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.livefeed.client.AndroidLifecycleHandler$2";
    public final AndroidLifecycleHandler handler;

    public BackgroundRunnable(AndroidLifecycleHandler androidLifecycleHandler) {
        this.handler = androidLifecycleHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LifecycleHandler$Callbacks lifecycleHandler$Callbacks = this.handler.callbacks;
        // A null callbacks field means no listener is attached, so the run does nothing.
        if (lifecycleHandler$Callbacks != null) {
            lifecycleHandler$Callbacks.onBackground();
        }
    }
}
