package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Marks a ranking pass in the performance logger (marker 655561): its start, each story it ranks
 * and its end with the count; does nothing while not enabled.
 */
public final class RankingPerfMarker implements RankingListener {
    public static final int MARKER_ID = 655561;
    public final InjectorLike scope;
    public boolean enabled;

    public RankingPerfMarker(InjectorLike scope, boolean enabled) {
        this.scope = scope;
        this.enabled = enabled;
    }

    @Override
    public final void onRankingStarted(int stage) {
        if (this.enabled) {
            QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.scope);
            logger.markerStart(MARKER_ID, "stage", Integer.toString(stage));
        }
    }

    @Override
    public final void onRankingFinished(int stage, int rankedCount) {
        if (this.enabled) {
            QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.scope);
            logger.markerAnnotate(MARKER_ID, "ranked", rankedCount);
            logger.markerEnd(MARKER_ID, (short) 2);
        }
    }
}
