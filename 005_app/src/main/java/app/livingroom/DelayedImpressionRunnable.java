package app.livingroom;

/**
 * Logs that an ad break card was viewed once it stayed on screen for the delay it was posted
 * with; a card taken down before then has the runnable removed and logs nothing.
 */
public final class DelayedImpressionRunnable implements Runnable {
    public final AdBreakStateMachine2 state;
    public final AdEventLogger adEventLogger;
    public final AdBreakStateMachine stateMachine;
    public final FeedProps storyModel;
    public final String videoId;

    public DelayedImpressionRunnable(AdBreakStateMachine2 state, AdEventLogger adEventLogger, AdBreakStateMachine stateMachine, FeedProps storyModel, String videoId) {
        this.state = state;
        this.adEventLogger = adEventLogger;
        this.stateMachine = stateMachine;
        this.storyModel = storyModel;
        this.videoId = videoId;
    }

    @Override
    public final void run() {
        AdBreakEventInfo log = new AdBreakEventInfo();
        log.adBreakIndex = stateMachine.adBreakIndex;
        log.isSpecialStyle = VideoAdPolicy.isSpecialStyleAttachment(storyModel);
        adEventLogger.eventLogger.logAdBreakEvent(videoId, VisibilityState2.VIEWED, log, stateMachine.adType);
    }
}
