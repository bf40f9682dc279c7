package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches the scoped recent searches of a null state supplier. A fetch still pending at the
 * timeout is cancelled by ScopedRecentSearchesCancelRunnable, which then notifies the supplier.
 */
public final class ScopedRecentSearchesNullStateDelegate {
    public ListenableFuture fetchFuture;
    public NullStateSupplierBase supplier;
}
