package app.livingroom;

import android.database.DataSetObservable;

import com.facebook.common.callercontext.CallerContext;

/**
 * A section of the search null state: it fetches its items in the background and supplies the
 * last result.
 */
public abstract class NullStateSupplierBase implements ValueSupplier {
    /** The null state's views register here to redraw when the section's items or fetch state change. */
    public final DataSetObservable changeObservable = new DataSetObservable();
    private boolean initialized;

    public abstract Integer getFetchState();

    public abstract void clearResult();

    public abstract void fetch(CallerContext callerContext, Integer visibilityState);

    public abstract boolean isFetchEnabled();

    /**
     * The first fetch drops what an earlier session left, so the section starts empty.
     */
    public final synchronized void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            clearResult();
        }
    }

    public final void notifyChanged() {
        changeObservable.notifyChanged();
    }

    /**
     * A forced fetch goes to the network; any other may be answered from the cache first.
     */
    public static CachePolicy4 toFetchPolicy(Integer visibilityState) {
        return visibilityState == VisibilityState2.FORCED ? CachePolicy4.NETWORK_ONLY : CachePolicy4.CACHE_AND_NETWORK;
    }
}
