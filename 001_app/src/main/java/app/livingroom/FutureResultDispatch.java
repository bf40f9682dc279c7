/*
 * Runnable that delivers one result object to every operation callback in the list via onSuccess,
 * in iteration order; all callbacks share the same result instance.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;

public final class FutureResultDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.thread.ThreadManager$OpticFutureTask$4";

    public final ArrayList listeners;  // List<CameraOperation>
    public final Object result;

    public FutureResultDispatch(ArrayList listeners, Object result) {
        this.listeners = listeners;
        this.result = result;
    }

    @Override
    public final void run() {
        Iterator it;
        // An exception from one onSuccess stops the loop before the later callbacks run.
        for (it = listeners.iterator(); it.hasNext();) {
            CameraOperation n = (CameraOperation) it.next();
            n.onSuccess(result);
        }
    }
}
