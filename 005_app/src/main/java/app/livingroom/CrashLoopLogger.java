/*
 * Runnable that checks for the crash-loop marker file for the logger's context. If the file
 * exists, it sends an "insta_crash_loop" event stamped with the logger's clock time, but only when
 * that event is enabled. It then clears the marker whether or not the event was sent.
 */
package app.livingroom;

import com.facebook.messaging.analytics.reliability.AggregatedReliabilityLogger;

public final class CrashLoopLogger implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.messaging.analytics.reliability.AggregatedReliabilityLogger$1";

    public final AggregatedReliabilityLogger logger;

    public CrashLoopLogger(AggregatedReliabilityLogger aggregatedReliabilityLogger) {
        logger = aggregatedReliabilityLogger;
    }

    @Override
    public final void run() {
        if (CrashLoopFiles.markerFile(logger.context, true).exists()) {
            AnalyticsEvent newEvent = logger.eventLogger.newEvent("insta_crash_loop", false);
            if (newEvent.isEnabled()) {
                newEvent.put("timestamp", logger.clock.now());
                newEvent.send();
            }
            CrashLoopFiles.clearMarker(logger.context, true);
        }
    }
}
