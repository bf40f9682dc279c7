package app.livingroom;

/**
 * Keeps the playback the TV last reported and logs the DIAL funnel. The position is -1 until a
 * report arrives, and again after a reset.
 */
public final class PlaybackReporter {
    public final FunnelLogger analytics;
    public long lastEventTime = -1L;
    public long lastPositionMs = -1L;

    public PlaybackReporter(InjectorLike injector) {
        this.analytics = (FunnelLogger) ServiceLocator.get(49375, injector);
    }

    public final void reportPosition(long eventTime, long positionMs) {
        this.lastEventTime = eventTime;
        this.lastPositionMs = positionMs;
    }

    public static void reset(PlaybackReporter reporter) {
        reporter.lastEventTime = -1L;
        reporter.lastPositionMs = -1L;
    }
}
