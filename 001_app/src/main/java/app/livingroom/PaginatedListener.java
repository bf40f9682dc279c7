package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Hears the buckets of a paginated fetch and hands them to the fetcher's sink under the request's
 * tag, which ends the request with their source.
 */
public class PaginatedListener {
    public final PaginatedBucketFetcher fetcher;

    public PaginatedListener(PaginatedBucketFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public void onBuckets(String source, ImmutableList buckets) {
        this.fetcher.bucketSink.deliver(this.fetcher.request.getTag(), source, buckets);
        this.fetcher.request.finish(source);
    }
}
