/*
 * Single-listener form of the cancel dispatch: when run, it passes the stored
 * CancellationException to one operation callback's onCancel, so the notice can be delivered on
 * another thread.
 */
package app.livingroom;

import java.util.concurrent.CancellationException;

public final class FutureCancelNotifier implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.thread.ThreadManager$OpticFutureTask$2";

    public final CameraOperation callback;
    public final CancellationException cancellation;

    public FutureCancelNotifier(CameraOperation callback, CancellationException cancellation) {
        this.callback = callback;
        this.cancellation = cancellation;
    }

    @Override
    public final void run() {
        callback.onCancel(cancellation);
    }
}
