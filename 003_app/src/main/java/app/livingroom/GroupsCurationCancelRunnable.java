/*
 * Timeout task that cancels a groups-curation fetch still pending when it runs, then tells the
 * supplier's listeners.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public final class GroupsCurationCancelRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.search.typeahead.nullstate.suppliers.GroupsCurationNullStateSupplier$1";
    public final GroupsCurationNullStateSupplier supplier;
    
    public GroupsCurationCancelRunnable(GroupsCurationNullStateSupplier supplier) {
        this.supplier = supplier;
    }
    
    public void run() {
        boolean hasPendingFuture = false;
        
        // Locks the supplier, as its fetch does, so checking and clearing the future cannot
        // interleave with a new fetch starting.
        synchronized (supplier) {
            ListenableFuture fetchFuture = supplier.fetchFuture;
            if (fetchFuture == null || fetchFuture.isDone()) {
                hasPendingFuture = false;
            } else {
                supplier.fetchFuture.cancel(true);
                // Nulling the future lets the supplier's next fetch call start a fresh request.
                supplier.fetchFuture = null;
                hasPendingFuture = true;
            }
        }
        
        // Notifies only when a pending fetch was cancelled, and only after the lock is released; a
        // done or absent future changes nothing.
        if (hasPendingFuture) {
            supplier.notifyChanged();
        }
    }
}
