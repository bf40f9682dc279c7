package app.livingroom;

/**
 * A query result that also exposes its bucket connection. EarlyFetchBucketSource stores it as the
 * prefetched connection.
 */
public interface BucketResultWithData extends BucketQueryResult {
    BucketsConnection getBucketData();
}
