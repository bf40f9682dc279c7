/*
 * Holds one batch of prefetch results for a PrefetchListenerCaller; when run, it marks itself
 * started under the owner's lock and then calls every listener for every collected result.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PrefetchListenerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.photos.prefetch.PrefetchListenerCaller$ListenerCallingRunnable";
    public final PrefetchListenerCaller owner;
    public final Map pendingResults;
    /**
     * Guarded by the owner's lock; it is true from construction until run begins, and the caller
     * adds results only while it is true.
     */
    public boolean isPending;

    public PrefetchListenerRunnable(PrefetchListenerCaller prefetchListenerCaller) {
        this.owner = prefetchListenerCaller;
        this.pendingResults = new HashMap();
        this.isPending = true;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            this.isPending = false;
        }
        // Delivery happens outside the lock, so listeners can enqueue new results, which go to a
        // fresh runnable; HashMap order means results are not necessarily delivered in arrival
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingResults.entrySet()) {
            for (PrefetchListener onPrefetchResult : (Set<PrefetchListener>) this.owner.listeners) {
                onPrefetchResult.onPrefetchResult((PrefetchRequest) entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
            }
        }
    }
}
