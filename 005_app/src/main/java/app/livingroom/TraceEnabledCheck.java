package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

/**
 * Whether a performance marker is running now, for code that holds no logger: never before the
 * app's logger is built.
 */
public final class TraceEnabledCheck {
    private TraceEnabledCheck() {
    }

    public static boolean isEnabled(int markerId) {
        QuickPerformanceLogger logger = QuickPerformanceLoggerProvider.getQPLInstance();
        return logger != null && logger.isMarkerOn(markerId);
    }
}
