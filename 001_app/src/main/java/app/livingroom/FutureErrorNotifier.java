/*
 * Runnable that passes a stored exception to one operation callback's onError when run; it is the
 * single-callback counterpart of FutureErrorDispatch.
 */
package app.livingroom;

public final class FutureErrorNotifier implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.thread.ThreadManager$OpticFutureTask$3";

    public final CameraOperation callback;
    public final Exception error;

    public FutureErrorNotifier(CameraOperation callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        callback.onError(error);
    }
}
