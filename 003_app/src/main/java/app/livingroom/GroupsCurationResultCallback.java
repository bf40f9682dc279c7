/*
 * Finishes a groups curation fetch on its supplier. Under the supplier's lock it clears the
 * pending fetch future and cancels any timeout; only on success does it store the result. It then
 * notifies listeners after the lock is released.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Stores the fetched groups curation result on its supplier, or drops the request on failure, and
 * lets the null state redraw.
 */
public final class GroupsCurationResultCallback implements FutureCallback {
    public final GroupsCurationNullStateSupplier supplier;

    public GroupsCurationResultCallback(GroupsCurationNullStateSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (supplier) {
            // A result that is not a CachedNullState throws ClassCastException here, before the
            // fetch and timeout are cleared.
            supplier.cachedResult = (CachedNullState) result;
            supplier.fetchFuture = null;
            if (supplier.timeoutFuture != null) {
                // cancel(false) lets a timeout task that is already running finish instead of
                // interrupting it.
                supplier.timeoutFuture.cancel(false);
                supplier.timeoutFuture = null;
            }
        }
        // Runs outside the synchronized block, so listeners are not called while the supplier's
        // lock is held.
        supplier.notifyChanged();
    }

    @Override
    public final void onFailure(Throwable t) {
        // On failure the earlier cached result stays in place; only the in-flight fetch and its
        // timeout are cleared.
        synchronized (supplier) {
            supplier.fetchFuture = null;
            if (supplier.timeoutFuture != null) {
                supplier.timeoutFuture.cancel(false);
                supplier.timeoutFuture = null;
            }
        }
        supplier.notifyChanged();
    }
}
