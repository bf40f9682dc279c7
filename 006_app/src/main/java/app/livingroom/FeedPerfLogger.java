/*
 * start stamps the wall-clock time into startTime. logFeedEvent writes one debug log line from the
 * feed name, the duration passed in, the event type and the tracking codes.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

/** Logs how long a feed was shown, from start to the logFeedEvent that ends the visit. */
public final class FeedPerfLogger {
    public final InjectorLike injector;
    public long startTime;

    public FeedPerfLogger(InjectorLike injector) {
        this.injector = injector;
    }

    public static FeedPerfLogger get(InjectorLike injector) {
        return new FeedPerfLogger(injector);
    }

    public void start() {
        this.startTime = System.currentTimeMillis();
    }

    public void logFeedEvent(ArrayNode trackingCodes, long durationMs, String feedName, String sessionId, int position, String unitType, int unitCount, int eventType, int index, String extra) {
        // Tracking codes are appended only when given, as in "news shown for 1500 ms, event 2".
        android.util.Log.d("FeedPerfLogger", feedName + " shown for " + durationMs + " ms, event " + eventType + (trackingCodes != null ? " " + trackingCodes : ""));
    }
}
