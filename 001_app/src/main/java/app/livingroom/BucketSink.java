package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Receives the buckets of a fetch, or its failure, under the tag of the request.
 */
public interface BucketSink {
    void deliver(String tag, String source, ImmutableList buckets);

    /** Delivers under the fetch's request tag and data source. */
    default void deliver(FetchParams params, ImmutableList buckets) {
        deliver(params.requestTag, params.dataSource, buckets);
    }

    void fail(String tag, Throwable error);
}
