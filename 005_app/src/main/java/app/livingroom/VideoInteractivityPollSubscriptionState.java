package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Holds the collaborators for one rendered poll. It is handed to the UI factories as their
 * listener.
 */
public final class VideoInteractivityPollSubscriptionState extends PollSubscriptionBase {
    public final PollModel model;
    public final PollLogger logger;
    /**
     * This is the String.hashCode of the video id widened to long, so it stays within the int
     * range.
     */
    public final long videoIdHash;
    public final AnalyticsLogger2 analytics;
    public final VideoSource2 videoSource;
    public final ComponentContext componentContext;
    public final LivingRoomPerformanceLogger dataProvider;
    public final UserScopedSelectionCache pollStore;
    public final ExperimentConfig4 experiments;
    public final PollTimer timer;

    public VideoInteractivityPollSubscriptionState(PollModel model, PollLogger logger, long videoIdHash, AnalyticsLogger2 analytics, VideoSource2 videoSource, ComponentContext componentContext, LivingRoomPerformanceLogger dataProvider, UserScopedSelectionCache pollStore, ExperimentConfig4 experiments, PollTimer timer) {
        this.model = model;
        this.logger = logger;
        this.videoIdHash = videoIdHash;
        this.analytics = analytics;
        this.videoSource = videoSource;
        this.componentContext = componentContext;
        this.dataProvider = dataProvider;
        this.pollStore = pollStore;
        this.experiments = experiments;
        this.timer = timer;
    }
}
