package app.livingroom;

/**
 * A paginated bucket fetch: the request under way and the sink its buckets go to.
 */
public final class PaginatedBucketFetcher {
    public final BucketSink bucketSink;
    public final BucketFetchRequest request;

    public PaginatedBucketFetcher(BucketSink bucketSink, BucketFetchRequest request) {
        this.bucketSink = bucketSink;
        this.request = request;
    }
}
