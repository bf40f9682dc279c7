/*
 * Times category fetches with a single QuickPerformanceLogger marker, looking the logger up
 * through the holder's provider on every use. startFetch opens the marker and annotates it with
 * the category id and the fetch type. endFetch closes it with a fixed action code and ignores its
 * category id.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class QuickPerfCategoryFetchLogger implements CategoryFetchLogger {
    public final ScopedCategoryFetchLogger mHolder;

    public QuickPerfCategoryFetchLogger(ScopedCategoryFetchLogger scopedCategoryFetchLogger) {
        this.mHolder = scopedCategoryFetchLogger;
    }

    @Override
    public final void endFetch(String categoryId) {
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.mHolder.mLoggerProvider)).markerEnd(27656195, (short) 2);
    }

    @Override
    public final void startFetch(String categoryId, boolean prefetched) {
        QuickPerformanceLogger qplLogger = (QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.mHolder.mLoggerProvider);
        // A fetch still in progress is cancelled before the new one starts
        if (qplLogger.isMarkerOn(27656195)) {
            // The running marker is ended through QuickPerfMarkerUtil with the reason interrupted,
            // so only one fetch is timed at a time.
            QuickPerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.mHolder.mLoggerProvider), 27656195, "interrupted");
        }
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.mHolder.mLoggerProvider)).markerStart(27656195);
        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.mHolder.mLoggerProvider)).markerAnnotate(27656195, "category_selected_id", categoryId);
        qplLogger = (QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.mHolder.mLoggerProvider);
        String annotationKey = "fetch_type";
        // Example: startFetch("a", true) annotates fetch_type as prefetched, and startFetch("a",
        // false) annotates it as network.
        String fetchType = prefetched ? "prefetched" : "network";
        qplLogger.markerAnnotate(27656195, annotationKey, fetchType);
    }
}
