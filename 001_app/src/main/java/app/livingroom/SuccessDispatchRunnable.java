/*
 * Delivers a stored result to a ResultCallback5's onSuccess. FutureResultRunnable posts it to the
 * main-looper handler, so results reach callers on the UI thread.
 */
package app.livingroom;

public final class SuccessDispatchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fboptic.util.ThreadUtil$3";
    public final ResultCallback5 callback;
    public final Object result;

    public SuccessDispatchRunnable(final ResultCallback5 callback, final Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onSuccess(this.result);
    }
}
