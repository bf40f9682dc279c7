package app.livingroom;

/** Follows a video from the tap that opens it to its first frame, as one funnel. */
public final class VideoLoadingTracker {
    public static final AnalyticsEvent4 FUNNEL_ID = new AnalyticsEvent4("video_loading_funnel");

    public final InjectorLike injector;

    public VideoLoadingTracker(InjectorLike injector) {
        this.injector = injector;
    }

    /** Drops the funnel that is running, so that the next tap starts a new one. */
    public final void reset() {
        ((FunnelLogger) ServiceLocator.get(49375, this.injector)).end(FUNNEL_ID);
    }
}
