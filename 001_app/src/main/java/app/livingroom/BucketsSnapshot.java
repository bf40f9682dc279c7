package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The page a paginated bucket fetch last received, with its buckets as parsed.
 */
public final class BucketsSnapshot {
    public final BucketsConnection connection;
    public final ImmutableList buckets;

    public BucketsSnapshot(BucketsConnection connection, ImmutableList buckets) {
        this.connection = connection;
        this.buckets = buckets;
    }
}
