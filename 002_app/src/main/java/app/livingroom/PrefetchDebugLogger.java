/*
 * Keeps a concurrent map from feedback id to PrefetchDebugInfo. Entries are updated as prefetches
 * finish and removed when the read result is logged. recordPrefetchFailure stamps a failure, and
 * takeDebugInfo hands over a record while removing it, so each stored record is logged at most
 * once.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import java.util.concurrent.ConcurrentMap;

public final class PrefetchDebugLogger {
    public ScopeSnapshot mInjector;
    public final AnalyticsEventFactory3 mAnalyticsLogger;
    public final ConcurrentMap mDebugInfoMap;

    private PrefetchDebugLogger(InjectorLike injectorLike) {
        this.mInjector = new ScopeSnapshot(1, injectorLike);
        this.mAnalyticsLogger = AnalyticsClientModule.A02(injectorLike);
        ConcurrentMapBuilder mapBuilder = new ConcurrentMapBuilder();
        mapBuilder.setInitialCapacity(64);
        this.mDebugInfoMap = mapBuilder.makeMap();
    }

    /**
     * Returns the id's record, or a fresh empty one when none exists, so the caller always has a
     * non-null record to fill and log.
     */
    public static PrefetchDebugInfo takeDebugInfo(PrefetchDebugLogger logger, String feedbackId) {
        PrefetchDebugInfo debugInfo = (PrefetchDebugInfo) logger.mDebugInfoMap.remove(feedbackId);
        if (debugInfo != null) {
            return debugInfo;
        }
        return new PrefetchDebugInfo();
    }

    /**
     * Builds a new logger on every call; nothing is cached in this method.
     */
    public static final PrefetchDebugLogger getInstance(InjectorLike injectorLike) {
        return new PrefetchDebugLogger(injectorLike);
    }

    public final void recordPrefetchFailure(String feedbackId) {
        PrefetchDebugInfo debugInfo = (PrefetchDebugInfo) this.mDebugInfoMap.get(feedbackId);
        if (debugInfo == null) {
            debugInfo = new PrefetchDebugInfo();
        }
        // Stamps the current clock time and a false result, then puts the record back so a later
        // takeDebugInfo logs it.
        debugInfo.mLastPrefetchTime = StringUtil2.formatTimestamp("-", ((Clock5) ServiceLocator.getService(0, 17468, this.mInjector)).now());
        debugInfo.mPrefetchResult = false;
        this.mDebugInfoMap.put(feedbackId, debugInfo);
    }
}
