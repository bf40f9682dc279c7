/*
 * Per-feedback-id record of prefetch decisions and outcomes. PrefetchDebugLogger and the result
 * callbacks fill it, and logEvent sends it as a single analytics event.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class PrefetchDebugInfo {
    public boolean mClientCacheResult;
    public boolean mClientPrefetchDecision;
    /**
     * Formatted time of the comment read whose result triggers logEvent.
     */
    public String mLastCommentFetchTime;
    /**
     * Formatted time of the last prefetch attempt, written after both successes and failures.
     */
    public String mLastPrefetchTime;
    public String mQueryName;
    public String mReadLikelihood;
    public boolean mPrefetchEligibility;
    public boolean mPrefetchResult;

    public final void logEvent(AnalyticsEventFactory3 analyticsLogger) {
        // Fields are added and the event is logged only when sampled() is true; otherwise nothing
        // is written for this record.
        AnalyticsEventBuilder feedPrefetchDebugLoggerEvent = new USLEBaseShape0S0000000(analyticsLogger.newEvent("feed_prefetch_debug_analytics"), 300);
        if (feedPrefetchDebugLoggerEvent.sampled()) {
            feedPrefetchDebugLoggerEvent.addBoolean("client_cache_result", this.mClientCacheResult);
            feedPrefetchDebugLoggerEvent.addBoolean("client_prefetch_decision", this.mClientPrefetchDecision);
            feedPrefetchDebugLoggerEvent.addString("query_name", this.mQueryName);
            feedPrefetchDebugLoggerEvent.addBoolean("prefetch_eligibility", this.mPrefetchEligibility);
            feedPrefetchDebugLoggerEvent.addString("read_likelihood", this.mReadLikelihood);
            feedPrefetchDebugLoggerEvent.addString("last_prefetch_raw_time", this.mLastPrefetchTime);
            feedPrefetchDebugLoggerEvent.addString("last_comment_fetch_raw_time", this.mLastCommentFetchTime);
            feedPrefetchDebugLoggerEvent.addBoolean("prefetch_result", this.mPrefetchResult);
            feedPrefetchDebugLoggerEvent.log();
        }
    }
}
