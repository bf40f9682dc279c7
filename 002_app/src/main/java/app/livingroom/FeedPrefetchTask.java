/*
 * Runs over the edges of a feed response. Each GraphQLFeedUnitEdge's unit is handed to a
 * prefetcher with the default fetch context. Other entries and null units are skipped.
 */
package app.livingroom;

import com.facebook.api.feed.FeedFetchContext;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

/** Prefetches what the units of a feed response show, before they reach the screen. */
public final class FeedPrefetchTask implements Runnable {
    private final FeedPrefetchScheduler scheduler;
    private final ImmutableList edges;

    public FeedPrefetchTask(FeedPrefetchScheduler scheduler, ImmutableList edges) {
        this.scheduler = scheduler;
        this.edges = edges;
    }

    @Override
    public final void run() {
        // A fresh prefetcher is made on every run, from the scheduler's injector context.
        FeedUnitPrefetcher prefetcher = FeedUnitPrefetcher.create(this.scheduler.injector);
        for (Object edge : this.edges) {
            // Any entry that is not a feed unit edge maps to null, so it falls through the check
            // below.
            FeedUnit unit = edge instanceof GraphQLFeedUnitEdge ? ((GraphQLFeedUnitEdge) edge).getFeedUnit() : null;
            if (unit != null) {
                prefetcher.prefetch(unit, FeedFetchContext.DEFAULT);
            }
        }
    }
}
