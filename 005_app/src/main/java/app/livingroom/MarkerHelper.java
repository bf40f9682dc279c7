package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/** Starts and ends the performance markers of a channel feed launch, one instance per video. */
public final class MarkerHelper {
    private static volatile MarkerHelper sInstance;

    public final QuickPerformanceLogger perfLogger;

    private MarkerHelper(QuickPerformanceLogger perfLogger) {
        this.perfLogger = perfLogger;
    }

    public static MarkerHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (MarkerHelper.class) {
                if (sInstance == null) {
                    sInstance = new MarkerHelper(PerfLoggerProvider2.getPerformanceLogger(injector));
                }
            }
        }
        return sInstance;
    }

    /** The marker instance key of a video: its id's hash, 0 for none. */
    public static int buildMarkerExtras(String videoId) {
        return videoId == null ? 0 : videoId.hashCode();
    }
}
