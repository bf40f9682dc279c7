package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Ends the performance marker that a React perf-logger flag names once the flag reaches the
 * screen: JavaScript renders the flag with the marker's id when its content is shown.
 */
public class PerfLoggerFlagDelegate {
    private final QuickPerformanceLogger performanceLogger;

    public PerfLoggerFlagDelegate(QuickPerformanceLogger performanceLogger) {
        this.performanceLogger = performanceLogger;
    }

    public void onFlagRendered(int flagId) {
        // 2 is the success action.
        this.performanceLogger.markerEnd(flagId, (short) 2);
    }
}
