/*
 * Immutable record of one bucket fetch. It holds the bucket list, the connection it came from, the
 * fetch time, the privacy source, the completeness and freshness flags, and the reason, surface
 * and tag strings. BucketResultDispatcher copies the reason, surface, tag and time into the
 * FetchParams it hands to listeners.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class BucketFetchResult {
    public final ImmutableList buckets;
    public final BucketsConnection connection;
    public final long fetchTime;
    public final PrivacyOptionSource privacySource;
    public final boolean isComplete;
    public final boolean isFresh;
    public final String fetchReason;
    public final String fetchSurface;
    public final String tag;

    /**
     * The arguments come in a different order from the fields: reason, surface and tag first, then
     * list, connection and time, then the privacy source and the two flags.
     */
    public BucketFetchResult(String fetchReason, String fetchSurface, String tag, ImmutableList buckets, BucketsConnection connection, long fetchTime, PrivacyOptionSource privacySource, boolean isComplete, boolean isFresh) {
        this.fetchReason = fetchReason;
        this.fetchSurface = fetchSurface;
        this.tag = tag;
        this.buckets = buckets;
        this.connection = connection;
        this.isComplete = isComplete;
        this.isFresh = isFresh;
        this.fetchTime = fetchTime;
        this.privacySource = privacySource;
    }
}
