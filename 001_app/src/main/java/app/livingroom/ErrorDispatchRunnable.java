/*
 * Delivers a stored exception to a ResultCallback5's onError. FutureResultRunnable posts it to the
 * main-looper handler, so errors reach callers on the UI thread.
 */
package app.livingroom;

public final class ErrorDispatchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fboptic.util.ThreadUtil$2";
    public final ResultCallback5 callback;
    public final Exception error;

    public ErrorDispatchRunnable(final ResultCallback5 callback, final Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onError(this.error);
    }
}
