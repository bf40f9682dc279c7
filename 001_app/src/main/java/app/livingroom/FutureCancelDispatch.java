package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

/**
 * Runnable that tells every operation callback in the list that the future was cancelled, in
 * iteration order, passing each one the same CancellationException.
 */
public final class FutureCancelDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.thread.ThreadManager$OpticFutureTask$5";

    public final ArrayList listeners;           // List<CameraOperation>
    public final CancellationException cancellation;

    public FutureCancelDispatch(ArrayList listeners, CancellationException cancellation) {
        this.listeners = listeners;
        this.cancellation = cancellation;
    }

    @Override
    public final void run() {
        Iterator it;
        // If one listener's onCancel throws, the loop ends there and later listeners are not told.
        for (it = listeners.iterator(); it.hasNext();) {
            CameraOperation n = (CameraOperation) it.next();
            n.onCancel(cancellation);
        }
    }
}
