package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Takes fetched bucket settings of a locale into the store, marks the buckets to be rebuilt and
 * tells the feed's listener.
 */
public final class BucketFetchCallback {
    public final BucketStore store;
    public final String locale;

    public BucketFetchCallback(BucketStore store, String locale) {
        this.store = store;
        this.locale = locale;
    }

    public final void onFetched(ImmutableList buckets) {
        if (buckets == null || buckets.isEmpty()) {
            return;
        }
        synchronized (this.store) {
            this.store.buckets = buckets;
            this.store.dirty = true;
        }
        BucketListenerHolder.create(null).notifyChanged();
    }
}
