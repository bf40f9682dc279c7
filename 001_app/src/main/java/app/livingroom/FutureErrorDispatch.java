/*
 * Runnable that reports one failure to every operation callback in the list, calling onError in
 * iteration order with the same exception.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;

public final class FutureErrorDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.thread.ThreadManager$OpticFutureTask$7";

    public final ArrayList listeners;   // List<CameraOperation>
    public final Exception error;

    public FutureErrorDispatch(ArrayList listeners, Exception error) {
        this.listeners = listeners;
        this.error = error;
    }

    @Override
    public final void run() {
        Iterator it;
        // A listener that throws stops the loop, so callbacks after it in the list receive no
        // error.
        for (it = listeners.iterator(); it.hasNext();) {
            CameraOperation n = (CameraOperation) it.next();
            n.onError(error);
        }
    }
}
