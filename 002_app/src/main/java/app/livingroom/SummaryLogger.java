package app.livingroom;

import com.facebook.graphservice.interfaces.Summary;

/** Puts a GraphQL result's summary (where it came from, how old it is) on a performance marker and sends it. */
public final class SummaryLogger {
    private SummaryLogger() {
    }

    public static void logSummary(MarkerBuilder marker, String prefix, Summary summary) {
        if (marker == null || summary == null) {
            return;
        }
        String p = prefix == null ? "" : prefix;
        marker.annotateString(p + "source", summary.source);
        marker.annotateString(p + "consistency_source", summary.consistencySource);
        marker.annotateString(p + "fbtrace_id", summary.fbtraceId);
        marker.annotateString(p + "cached_response_age", String.valueOf(summary.cachedResponseAge));
        marker.annotateString(p + "is_network_complete", String.valueOf(summary.isNetworkComplete));
        marker.send();
    }

    public static void log(MarkerBuilder marker, String prefix, Summary summary) {
        logSummary(marker, prefix, summary);
    }
}
