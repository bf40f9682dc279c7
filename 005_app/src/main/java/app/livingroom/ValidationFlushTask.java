/*
 * Flushes every deferred record with a null player state. It holds the deferred list's lock while
 * draining, because flushLoggers iterates and removes without locking by itself.
 */
package app.livingroom;

public final class ValidationFlushTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationManager$1";
    public final GrootValidationManager manager;

    public ValidationFlushTask(GrootValidationManager grootValidationManager) {
        this.manager = grootValidationManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.manager.deferredLoggers) {
            GrootValidationManager grootValidationManager = this.manager;
            grootValidationManager.flushLoggers(grootValidationManager.deferredLoggers, null);
        }
    }
}
