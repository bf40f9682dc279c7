package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/** Ends the feed load's marker once its time is up without the load having ended it. */
public final class MarkerEndRunnable implements Runnable {
    public final FeedLoadPerfLogger perfLogger;

    public MarkerEndRunnable(FeedLoadPerfLogger perfLogger) {
        this.perfLogger = perfLogger;
    }

    @Override
    public final void run() {
        QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.perfLogger.components);
        if (logger.isMarkerOn(655546)) {
            logger.markerEnd(655546, (short) 113);
            FeedLoadPerfLogger.onMarkerEnded(this.perfLogger);
        }
    }
}
