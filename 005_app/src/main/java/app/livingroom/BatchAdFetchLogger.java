package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts how an article view fetched its ads, one by one or in batches, and how the batch
 * results matched their placements; the article logs and resets the counts when its view goes.
 */
public final class BatchAdFetchLogger {
    public final EventLogger analyticsLogger;
    public final Map<String, BatchAdFetchMatchResult> matchResults = new HashMap<>();
    public final Map<String, Object> fetchPerfParams = new HashMap<>();
    public final AtomicInteger singleAdRequestCount = new AtomicInteger();
    public final AtomicInteger batchAdRequestCount = new AtomicInteger();
    public final AtomicInteger matchCount = new AtomicInteger();
    public final AtomicInteger mismatchCount = new AtomicInteger();
    public int batchAdCount;
    public boolean batchFetchEnabled;
    public String emptyPlacementId;

    public BatchAdFetchLogger(EventLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static BatchAdFetchLogger getInstance(InjectorLike injector) {
        return new BatchAdFetchLogger(AnalyticsClientModule.getEventLogger(injector));
    }
}
