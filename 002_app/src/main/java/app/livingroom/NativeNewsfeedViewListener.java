/*
 * A singleton viewport listener that acts only while its feed type is "native_newsfeed". When a
 * story renders, it logs render metrics and closes the first-render marker if the perf logger is
 * tracking and awaiting a first render. It also remembers the story's position. When the
 * end-of-feed item renders, it opens end-of-feed marker 655556 aimed at the next position. A later
 * story render at or past that position ends the marker with status 2. If the item leaves view
 * first, onEndOfFeedOutOfView ends it with status 4. EndOfFeedTracker fields are read and written
 * under the tracker's lock.
 */
package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class NativeNewsfeedViewListener implements FeedViewportListener {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile NativeNewsfeedViewListener sInstance;
    private ScopeSnapshot components;
    /**
     * Starts as "unknown", so both logging callbacks do nothing until setFeedType supplies
     * "native_newsfeed".
     */
    private String feedType = "unknown";
    /**
     * Position of the last rendered story, or -1 before any; it seeds the end-of-feed target.
     */
    private int lastPosition = -1;

    private NativeNewsfeedViewListener(InjectorContext injectorContext) {
        this.components = new ScopeSnapshot(3, injectorContext);
    }

    /**
     * Double-checked creation under the class lock, built with the application injector. If
     * ScopeGuard.enter returns null, nothing is built and the current sInstance is returned.
     */
    public static final NativeNewsfeedViewListener getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (NativeNewsfeedViewListener.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        sInstance = new NativeNewsfeedViewListener(injectorContext.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    @Override
    public final void onItemBound(ListProxy listProxy, Object obj, int i) {
    }

    @Override
    public final void onItemUnbound(ListProxy listProxy, Object obj, int i, int i2) {
    }

    @Override
    public final void onScrollableItemAttached(ScrollableItemListFeedUnit scrollableItemListFeedUnit, int i) {
    }

    @Override
    public final void onScrollableItemDetached(ScrollableItemListFeedUnit scrollableItemListFeedUnit, int i) {
    }

    @Override
    public final boolean shouldTrack(Object obj) {
        // Always false for every item.
        return false;
    }

    @Override
    public final void onViewRendered(Object obj) {
        ItemAttributes attributes;
        if ("native_newsfeed".equals(this.feedType)) {
            GraphQLFeedUnitEdge edge = FeedUnitExtractor2.getEdge(obj);
            FeedUnit feedUnit = FeedUnitExtractor2.getFeedUnit(obj);
            // Render metrics and first-render logging need both an edge and a feed unit.
            if (!(edge == null || feedUnit == null)) {
                FeedFetchMetrics feedFetchMetrics = (FeedFetchMetrics) ServiceLocator.get(2, 27477, this.components);
                feedFetchMetrics.logRender(edge, feedUnit);
                FeedLoadPerfLogger perfLogger = (FeedLoadPerfLogger) ServiceLocator.get(0, 33765, this.components);
                // The flag is cleared before logging, so only one render closes marker 655546
                // until something sets it again.
                if (perfLogger.tracking && perfLogger.awaitingFirstRender) {
                    perfLogger.awaitingFirstRender = false;
                    QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components);
                    String str = "unknown";
                    if (edge instanceof ClientFeedUnitEdge) {
                        ClientFeedUnitEdge clientFeedUnitEdge = (ClientFeedUnitEdge) edge;
                        // Client edges report "cache" or "network" by asking their cache check;
                        // any other edge type stays "unknown".
                        str = clientFeedUnitEdge.A0D.isFromCache(clientFeedUnitEdge) ? "cache" : "network";
                    }
                    quickPerformanceLogger.markerAnnotate(655546, "source", str);
                    // Position annotation and the second metrics call are skipped when the edge
                    // has no node.
                    if (edge.getNode() != null) {
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerAnnotate(655546, "position", FeedUnitHelper2.getPosition(edge.getNode()));
                        ((FeedFetchMetrics) ServiceLocator.get(2, 27477, perfLogger.components)).logRender(edge, edge.getNode());
                    }
                    ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerAnnotate(655546, "success", "onStoryRendered");
                    ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components)).markerEnd(655546, (short) 2);
                    FeedLoadPerfLogger.onFirstRenderLogged(perfLogger);
                }
            }
            // A render with a feed unit returns here, so it is never also treated as the
            // end-of-feed item.
            if (feedUnit != null) {
                int position = FeedUnitHelper2.getPosition(feedUnit);
                this.lastPosition = position;
                EndOfFeedTracker tracker = (EndOfFeedTracker) ServiceLocator.get(1, 27505, this.components);
                synchronized (tracker) {
                    int targetPosition = tracker.targetPosition;
                    // The end-of-feed spinner was reached while waiting for more stories
                    if (targetPosition != -1 && targetPosition <= position) {
                        tracker.targetPosition = -1;
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, ((EndOfFeedPerfLogger) ServiceLocator.get(0, 8284, tracker.components)).components)).markerEnd(655556, (short) 2);
                    }
                }
                return;
            }
            boolean z = false;
            // The item counts as end-of-feed only if it is an AttributedItem carrying
            // END_OF_FEED_ATTRIBUTE.
            if (obj instanceof AttributedItem) {
                AttributedItem attributedItem = (AttributedItem) obj;
                if (!(attributedItem == null || (attributes = attributedItem.getAttributes()) == null || attributes.getAttribute("END_OF_FEED_ATTRIBUTE") == null)) {
                    z = true;
                }
            }
            if (z) {
                EndOfFeedTracker tracker = (EndOfFeedTracker) ServiceLocator.get(1, 27505, this.components);
                int i = this.lastPosition;
                synchronized (tracker) {
                    tracker.lastPosition = i;
                    // Target is the position after the last rendered story; for example 9 gives
                    // 10. With no story yet, lastPosition is -1, the target becomes 0 and no
                    // marker starts.
                    int position = tracker.lastPosition + 1;
                    tracker.targetPosition = position;
                    if (position != 0) {
                        EndOfFeedPerfLogger endOfFeedPerfLogger = (EndOfFeedPerfLogger) ServiceLocator.get(0, 8284, tracker.components);
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, endOfFeedPerfLogger.components)).markerStart(655556);
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, endOfFeedPerfLogger.components)).setMarkerWhiteListTags(655556, ImmutableList.of("native_newsfeed"));
                        ScopeSnapshot loggerComponents = endOfFeedPerfLogger.components;
                        QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator.get(0, 41587, loggerComponents);
                        FeedFetchTracker fetchTracker = (FeedFetchTracker) ServiceLocator.get(2, 27487, loggerComponents);
                        int cachedCount;
                        // The cached story count is read under the fetch tracker's own lock and
                        // logged as remaining_cache.
                        synchronized (fetchTracker) {
                            cachedCount = fetchTracker.cachedStoryCount;
                        }
                        quickPerformanceLogger.markerAnnotate(655556, "remaining_cache", String.valueOf(cachedCount));
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, endOfFeedPerfLogger.components)).markerAnnotate(655556, "position", String.valueOf(position));
                        FeedFetchRequest activeRequest = ((FeedFetchTracker) ServiceLocator.get(2, 27487, endOfFeedPerfLogger.components)).getActiveRequest();
                        // An active request adds fetch annotations, including the clock's current
                        // time minus the request's requestTime.
                        if (activeRequest != null) {
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, endOfFeedPerfLogger.components)).markerAnnotate(655556, "is_fetching", String.valueOf(true));
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, endOfFeedPerfLogger.components)).markerAnnotate(655556, "session_id", String.valueOf(activeRequest.sessionId));
                            long sinceStart = ((Clock5) ServiceLocator.get(1, 17468, endOfFeedPerfLogger.components)).now() - activeRequest.requestTime;
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, endOfFeedPerfLogger.components)).markerAnnotate(655556, "prefetch_before_start", String.valueOf(sinceStart));
                        }
                        fetchTracker = (FeedFetchTracker) ServiceLocator.get(2, 27487, endOfFeedPerfLogger.components);
                        FeedFetchRequest headRequest;
                        synchronized (fetchTracker) {
                            headRequest = fetchTracker.headRequest;
                        }
                        // Head fetch cause is logged by name, or "UNKNOWN" when the cause is null.
                        if (headRequest != null) {
                            QuickPerformanceLogger headLogger = (QuickPerformanceLogger) ServiceLocator.get(0, 41587, endOfFeedPerfLogger.components);
                            FeedDataChange fetchCause = headRequest.fetchCause;
                            headLogger.markerAnnotate(655556, "head_fetch_cause", fetchCause == null ? "UNKNOWN" : fetchCause.name());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setFeedType(String str) {
        this.feedType = str;
    }

    @Override
    public final void onEndOfFeedOutOfView(Object obj) {
        ItemAttributes attributes;
        if ("native_newsfeed".equals(this.feedType)) {
            boolean z = false;
            if (obj instanceof AttributedItem) {
                AttributedItem attributedItem = (AttributedItem) obj;
                if (!(attributedItem == null || (attributes = attributedItem.getAttributes()) == null || attributes.getAttribute("END_OF_FEED_ATTRIBUTE") == null)) {
                    z = true;
                }
            }
            if (z) {
                EndOfFeedTracker tracker = (EndOfFeedTracker) ServiceLocator.get(1, 27505, this.components);
                synchronized (tracker) {
                    tracker.lastPosition = -1;
                    if (tracker.targetPosition != -1) {
                        tracker.targetPosition = -1;
                        EndOfFeedPerfLogger endOfFeedPerfLogger = (EndOfFeedPerfLogger) ServiceLocator.get(0, 8284, tracker.components);
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, endOfFeedPerfLogger.components)).markerAnnotate(655556, StringConstants2.getString(31), "loading_out_of_view");
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, endOfFeedPerfLogger.components)).markerEnd(655556, (short) 4);
                    }
                }
            }
        }
    }
}
