package app.livingroom;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Cleans a feed result before it is cached and shown: an edge whose dedup key came earlier in the
 * same result is dropped, so the result holds each story once.
 */
public final class FetchResultProcessor {
    public FetchResultProcessor(InjectorLike injector) {
    }

    public final FetchFeedResult process(FetchFeedResult result, boolean isInitialFetch) {
        ImmutableList edges = result.edges;
        if (edges == null) {
            return result;
        }
        Set<String> seen = new HashSet<>();
        ImmutableList.Builder kept = ImmutableList.builder();
        boolean dropped = false;
        for (Object edge : edges) {
            String dedupKey = edge instanceof GraphQLFeedUnitEdge ? ((GraphQLFeedUnitEdge) edge).getDedupKey() : null;
            if (dedupKey != null && !seen.add(dedupKey)) {
                dropped = true;
                continue;
            }
            kept.add(edge);
        }
        if (!dropped) {
            return result;
        }
        return new FetchFeedResult(result.batchIndex, result.params, kept.build(), result.pageInfo, result.debugInfo, result.freshness, result.timestamp);
    }
}
