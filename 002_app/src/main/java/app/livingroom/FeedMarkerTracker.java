package app.livingroom;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feedtype.FeedType;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The performance markers of a news feed fetch, and the services they are logged through.
 */
public final class FeedMarkerTracker {
    /** The markers of the feed's first load and of its next pages. */
    public final int[] markerIds = {3997703, 3997704};
    public final ScopeSnapshot scope;

    public FeedMarkerTracker(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }

    private QuickPerformanceLogger logger() {
        return (QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.scope);
    }

    /** Starts the markers of a news feed fetch, keyed by the request's marker instance. */
    public final void beginFetch(FeedFetchRequest request, FeedFetchDirection direction) {
        if (!FeedType.NEWS_FEED.equals(request.feedType)) {
            return;
        }
        for (int markerId : this.markerIds) {
            logger().markerStart(markerId, request.markerInstanceKey, "direction", direction.name());
        }
    }

    /** Marks a stage of the request on its markers; a time of -1 is now. */
    public static void logStage(FeedMarkerTracker tracker, FeedFetchRequest request, FetchFeedParams params, String stage, long time) {
        for (int markerId : tracker.markerIds) {
            if (time == -1L) {
                tracker.logger().markerPoint(markerId, request.markerInstanceKey, stage);
            } else {
                tracker.logger().markerPoint(markerId, request.markerInstanceKey, stage, time);
            }
        }
    }

    public static void markPoint(FeedMarkerTracker tracker, FeedFetchRequest request, FetchFeedParams params, String name, long time) {
        logStage(tracker, request, params, name, time);
    }

    /** Ends the request's markers with the action (2 success, 3 fail) and the edges it brought. */
    public static void endMarkers(FeedMarkerTracker tracker, FeedFetchRequest request, FetchFeedParams params, short action, int edgeCount) {
        for (int markerId : tracker.markerIds) {
            tracker.logger().markerAnnotate(markerId, request.markerInstanceKey, "edge_count", edgeCount);
            tracker.logger().markerEnd(markerId, request.markerInstanceKey, action);
        }
    }

    /** Notes on the markers which way the fetch went, with an optional detail. */
    public static void markDirection(FeedMarkerTracker tracker, FeedFetchDirection direction, String detail) {
        for (int markerId : tracker.markerIds) {
            tracker.logger().markerAnnotate(markerId, "direction", detail == null ? direction.name() : direction.name() + ":" + detail);
        }
    }
}
