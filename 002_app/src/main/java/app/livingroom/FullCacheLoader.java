/*
 * Loads the main feed's cached edges from the on-disk database as a ResultSupplier, timing the
 * whole run under perf marker 655637. compute reads the edges with an age limit, either limited or
 * plain depending on a gatekeeper, and retries once without a limit when the result is empty.
 * Further gatekeepers then decide whether to pre-rank the list, call getNode on leading edges, and
 * prefetch actor images for leading stories. The size it reports is the count after loading. The
 * returned immutable list may be reordered by pre-ranking.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.api.feedtype.FeedType;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class FullCacheLoader implements ResultSupplier {
    /**
     * Slots read by index in compute: 0 database reader, 1 config store, 2 pre-ranker factory, 3
     * performance tracer, 4 gatekeepers, 5 sponsored position observer, 6 load perf logger, 7
     * render config. These indices differ from FreshFeedDbHandler's.
     */
    public ScopeSnapshot components;

    private FullCacheLoader(InjectorContext injectorContext) {
        this.components = new ScopeSnapshot(8, injectorContext);
    }

    public static final FullCacheLoader create(InjectorContext injectorContext) {
        return new FullCacheLoader(injectorContext);
    }

    @Override
    public final Object compute() {
        ImmutableList onDiskFeedUnitEdges;
        FeedLoadPerfLogger perfLogger = (FeedLoadPerfLogger) ServiceLocator.get(6, 33765, this.components);
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerStart(655637);
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerPoint(655637, "startLoad");
        ((FeedPerformanceTracer) ServiceLocator.get(3, 33836, this.components)).markEvent("FullCacheHandler:startLoad");
        // Holds the loaded edge count, set after the read and any retry. It is reported both to
        // the tracer and as the marker's dbsize annotation.
        int i = 0;
        // Hours from config are scaled to milliseconds; for example 6 gives 21,600,000 ms.
        long maxAgeMs = 3600000 * ((ConfigStore) ServiceLocator.get(1, 33114, this.components)).getLong(570792563837506L);
        // Limited read with an extra flag and a row limit, the limit narrowed from a gatekeeper
        // long to int.
        if (((GatekeeperStore) ServiceLocator.get(4, 41425, this.components)).getBoolean(288845140861721L)) {
            onDiskFeedUnitEdges = ((FeedDbReader) ServiceLocator.get(0, 33739, this.components)).readEdgesLimited(FeedType.MAIN_FEED, maxAgeMs, ((GatekeeperStore) ServiceLocator.get(4, 41425, this.components)).getBoolean(288845140796184L), (int) ((GatekeeperStore) ServiceLocator.get(4, 41425, this.components)).getLong(570320117631487L));
        } else {
            onDiskFeedUnitEdges = ((FeedDbReader) ServiceLocator.get(0, 33739, this.components)).readEdges(FeedType.MAIN_FEED, maxAgeMs);
        }
        // A single retry without an age limit happens only when the first read is empty and the
        // gatekeeper allows it.
        if (onDiskFeedUnitEdges.isEmpty()) {
            GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.get(4, 41425, this.components);
            if (gatekeeperStore.getBoolean(284983965913732L)) {
                QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((FeedLoadPerfLogger) ServiceLocator.get(6, 33765, this.components)).components);
                quickPerformanceLogger.markerAnnotate(655637, "cache_read_retry_full_load", 1);
                // Retry without an age limit
                onDiskFeedUnitEdges = ((FeedDbReader) ServiceLocator.get(0, 33739, this.components)).readEdges(FeedType.MAIN_FEED, -1L);
            }
        }
        onDiskFeedUnitEdges.size();
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((FeedLoadPerfLogger) ServiceLocator.get(6, 33765, this.components)).components)).markerPoint(655637, "endLoad");
        ScopeSnapshot scopeSnapshot = this.components;
        // The deduplication store is told the cache was loaded only when the render config flag is
        // set.
        if (((FeedRenderConfig) ServiceLocator.get(7, 33780, scopeSnapshot)).dedupOnCacheLoad) {
            ((AdFeedDeduplicationStore) ServiceLocator.getById(33759, scopeSnapshot)).onCacheLoaded();
        }
        ((FeedPerformanceTracer) ServiceLocator.get(3, 33836, this.components)).markEvent("FeedFullCacheHandler:endLoad");
        if (onDiskFeedUnitEdges == null) {
            i = -1;
        } else {
            i = onDiskFeedUnitEdges.size();
        }
        ((FeedPerformanceTracer) ServiceLocator.get(3, 33836, this.components)).recordValue("Feedfullcachehandlerdbsize", i);
        // Pre-ranking resets the sponsored next position to 0, then ranks a mutable copy. The
        // returned scored count is logged as numOfScoredStories.
        if (((GatekeeperStore) ServiceLocator.get(4, 41425, this.components)).getBoolean(284983966175880L)) {
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((FeedLoadPerfLogger) ServiceLocator.get(6, 33765, this.components)).components)).markerPoint(655637, "startPrerank");
            FeedType feedType = FeedType.MAIN_FEED;
            ((SponsoredPositionObserver) ServiceLocator.get(5, 33788, this.components)).setNextPosition(0);
            // Ranking works on a mutable ArrayList, and the result is copied back to an
            // ImmutableList afterwards.
            ArrayList arrayList = new ArrayList(onDiskFeedUnitEdges);
            int scoredCount = ((StoryPreRankerFactory) ServiceLocator.get(2, 33762, this.components)).getRanker(0, feedType).rankStories(arrayList, 0);
            FeedLoadPerfLogger perfLogger2 = (FeedLoadPerfLogger) ServiceLocator.get(6, 33765, this.components);
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger2.components)).markerPoint(655637, "endPrerank");
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger2.components)).markerAnnotate(655637, "numOfScoredStories", scoredCount);
            onDiskFeedUnitEdges = ImmutableList.copyOf(arrayList);
        }
        GatekeeperStore gatekeeperStore2 = (GatekeeperStore) ServiceLocator.get(4, 41425, this.components);
        // Calls getNode on up to a gatekeeper-set number of edges whose type is not 1. For
        // example, with a budget of 3 and edge types 1,0,0,1,0,0, it visits indices 1, 2 and 4,
        // then stops.
        if (gatekeeperStore2.getBoolean(284983967027860L)) {
            long remaining = ((GatekeeperStore) ServiceLocator.get(4, 41425, this.components)).getLong(566458943669849L);
            for (int i2 = 0; i2 < onDiskFeedUnitEdges.size() && remaining > 0; i2++) {
                if (((ClientFeedUnitEdge) onDiskFeedUnitEdges.get(i2)).getEdgeType() != 1) {
                    remaining--;
                    ((ClientFeedUnitEdge) onDiskFeedUnitEdges.get(i2)).getNode();
                }
            }
        }
        if (((GatekeeperStore) ServiceLocator.get(4, 41425, this.components)).getBoolean(283948878662772L)) {
            // Prefetch actor images for the leading stories
            long remainingPrefetches = ((GatekeeperStore) ServiceLocator.get(4, 41425, this.components)).getLong(565423855436894L);
            // The budget drops only for non-type-1 edges whose node is a GraphQLStory, and it
            // drops even when no image URI results. For example, with a budget of 2, non-story
            // units are skipped without spending it.
            for (int i4 = 0; i4 < onDiskFeedUnitEdges.size() && remainingPrefetches > 0; i4++) {
                if (((ClientFeedUnitEdge) onDiskFeedUnitEdges.get(i4)).getEdgeType() != 1) {
                    FeedUnit feedUnit = ((ClientFeedUnitEdge) onDiskFeedUnitEdges.get(i4)).getNode();
                    if (feedUnit instanceof GraphQLStory) {
                        // A null actor image URI skips the prefetch request for that story.
                        Uri imageUri = ActorConverter2.toImageUri(AudienceValidator.getActor((GraphQLStory) feedUnit));
                        if (imageUri != null) {
                            ImageRequest2 prefetchRequest = ImageRequest2.fromUri(imageUri);
                            ImageFetcher imagePrefetcher = (ImageFetcher) ServiceLocator.getById(41651, this.components);
                            ContextChain contextChain = new ContextChain("obj", "Actor", null, null);
                            CallerContext.A0E("FullCacheHandler");
                            // Each prefetch is tagged with caller "FullCacheHandler" and an
                            // "Actor" context chain.
                            imagePrefetcher.prefetch(prefetchRequest, new CallerContext("FullCacheHandler", null, null, null, contextChain));
                        }
                        remainingPrefetches--;
                    }
                }
            }
        }
        // The marker closes with status 2 after the dbsize annotation, ending the timing started
        // at the top.
        FeedLoadPerfLogger perfLogger3 = (FeedLoadPerfLogger) ServiceLocator.get(6, 33765, this.components);
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger3.components)).markerAnnotate(655637, "dbsize", i);
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger3.components)).markerEnd(655637, (short) 2);
        return onDiskFeedUnitEdges;
    }
}
