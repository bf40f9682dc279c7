package app.livingroom;

/**
 * A query result that also exposes its bucket connection, under getBucketsPage or getBucketData
 * (a result implements one; the other answers the same). EarlyFetchBucketSource stores it as the
 * prefetched connection.
 */
public interface BucketResultWithData extends BucketQueryResult {
    default BucketsConnection getBucketsPage() {
        return getBucketData();
    }

    default BucketsConnection getBucketData() {
        return getBucketsPage();
    }
}
