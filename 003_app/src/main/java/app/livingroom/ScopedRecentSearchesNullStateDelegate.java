package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The scoped recent searches fetch of a null state supplier: its pending future and the supplier
 * to notify. ScopedRecentSearchesCancelRunnable cancels a fetch still pending at the timeout.
 */
public final class ScopedRecentSearchesNullStateDelegate {
    public ListenableFuture fetchFuture;
    public NullStateSupplierBase supplier;
}
