/*
 * Cancels the recent-searches supplier's fetch if it is still pending when this runs, then
 * notifies the supplier's listeners.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public final class RecentSearchesCancelRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.search.typeahead.nullstate.recent.RecentSearchesNullStateSupplier$1";
    public final RecentSearchesNullStateSupplier supplier;
    
    public RecentSearchesCancelRunnable(RecentSearchesNullStateSupplier supplier) {
        this.supplier = supplier;
    }
    
    public void run() {
        boolean shouldNotify = false;
        
        // The check and the clearing of the future happen under the supplier's lock, so they
        // cannot interleave with another thread using that lock.
        synchronized (supplier) {
            ListenableFuture future = supplier.fetchFuture;
            if (future == null || future.isDone()) {
                shouldNotify = false;
            } else {
                supplier.fetchFuture.cancel(true);
                // Clearing the field lets a later fetch start afresh.
                supplier.fetchFuture = null;
                shouldNotify = true;
            }
        }
        
        // Listeners hear only of an actual cancellation, and outside the lock.
        if (shouldNotify) {
            supplier.notifyChanged();
        }
    }
}
