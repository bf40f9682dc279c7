package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

/**
 * Computes content-availability counts over the cached edges and logs a single analytics event.
 */
public final class FreshFeedInventoryLogTask implements Runnable {
    public final FreshFeedDbHandler handler;
    public final ImmutableList edges;

    public FreshFeedInventoryLogTask(FreshFeedDbHandler handler, ImmutableList edges) {
        this.handler = handler;
        this.edges = edges;
    }

    @Override
    public final void run() {
        int index = 0;
        FreshFeedDbHandler freshFeedDbHandler = this.handler;
        ImmutableList list = this.edges;
        FeedDbDependencies feedDbDependencies = freshFeedDbHandler.dbDependencies;
        USLEBaseEvent event = new USLEBaseEvent(((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, feedDbDependencies.components)).newEvent("android_feed_content_availability"), 28);
        // When the event is not sampled, nothing is counted or logged.
        if (event.isSampled()) {
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            long j = 0;
            double d = 0.0d;
            TraceSection.begin("FreshFeedInventoryLogger.calculateAndLogEvent");
            try {
                int size = list.size();
                while (index < size) {
                    ClientFeedUnitEdge clientFeedUnitEdge = (ClientFeedUnitEdge) list.get(index);
                    // Edges with a null node are counted in none of the totals.
                    if (((GraphQLFeedUnitEdge) clientFeedUnitEdge).getNode() != null) {
                        if (ViewportFilter.isAd(((GraphQLFeedUnitEdge) clientFeedUnitEdge).getNode())) {
                            i4++;
                        } else {
                            i2++;
                            // Only unseen non-ad stories add to the unread count, the media count,
                            // the age sum and the weight sum.
                            if (!clientFeedUnitEdge.A0D.isSeen(clientFeedUnitEdge)) {
                                i3++;
                                FeedCountTable countTable = ((FeedSessionStore) ServiceLocator.get(2, 33407, feedDbDependencies.components)).getCountTable(((GraphQLFeedUnitEdge) clientFeedUnitEdge).getUnitId());
                                if (countTable.getCount("PHOTO") > 0 || countTable.getCount("VIDEO") > 0) {
                                    i++;
                                }
                                j += ((Clock5) ServiceLocator.get(1, 17468, feedDbDependencies.components)).now() - clientFeedUnitEdge.A0D.getFetchedAt(clientFeedUnitEdge);
                                d += ((GraphQLFeedUnitEdge) clientFeedUnitEdge).getRankingWeight();
                            }
                        }
                    }
                    index++;
                }
                long now = ((Clock5) ServiceLocator.get(1, 17468, feedDbDependencies.components)).now();
                FeedLastFetchStore feedLastFetchStore = (FeedLastFetchStore) ServiceLocator.get(3, 27473, feedDbDependencies.components);
                // If no last-fetch time is stored, the default of 0 is subtracted.
                event.addInt("time_since_last_fetch", (int) (now - feedLastFetchStore.prefs.getLong(PrefKeys3.LAST_FETCH_TIME, 0L)));
                event.addInt("total_stories", i2);
                event.addInt("total_ads", i4);
                event.addInt("total_unread", i3);
                event.addInt("total_unread_with_media", i);
                // The averages are logged only when there are unread stories, so there is no
                // division by zero. For example, ages summing to 9000 ms over 3 unread stories
                // give 3000.
                if (i3 > 0) {
                    event.addInt("avg_age_of_unread_stories", (int) (j / i3));
                    event.addFloat("avg_weight_of_unread_stories", (float) (d / i3));
                }
                event.log();
            } finally {
                // Ends the trace section even if counting or logging throws.
                TraceSection.end();
            }
        }
    }
}
