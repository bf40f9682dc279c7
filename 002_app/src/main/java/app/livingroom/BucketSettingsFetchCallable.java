/*
 * Builds the bucket settings query and runs it as the body of the background task that
 * BucketSettingsFetchTask submits. The query asks for the supported bucket list with the
 * FETCH_AND_FILL cache policy. The future that call returns is the client's query future passed
 * through QueryResultFunction on the shared executor. BucketSettingsFetchCallback therefore
 * receives the transformed value, not the raw response.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Callable;

/**
 * Fetches the latest bucket settings.
 */
public final class BucketSettingsFetchCallable implements Callable {

    public final BucketSettingsFetchTask fetcher;

    public BucketSettingsFetchCallable(BucketSettingsFetchTask fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object call() {
        final BucketSettingsDependencies dependencies = this.fetcher.dependencies;

        // Build the query and run it
        final CachePolicy4 cachePolicy = CachePolicy4.FETCH_AND_FILL;
        final GraphQLQuery2 query = new GQSQStringShape0S0000000_0(646);
        query.setParameter("supported_buckets", SupportedBuckets.VALUES);
        final GraphQLRequest request = GraphQLRequest.create(query);
        request.setCachePolicy(cachePolicy);
        return FutureChain.transform(dependencies.queryRunner.query(request),
                new QueryResultFunction(),
                dependencies.executor);
    }
}
