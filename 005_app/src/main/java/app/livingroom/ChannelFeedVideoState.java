package app.livingroom;

/**
 * Mutable presentation state for a channel feed video.
 */
public final class ChannelFeedVideoState extends PersistentState {
    public PluginSection pluginSection;
    public EventBus eventBus;
    public boolean isPaused = false;

    public VideoPreviewController stateHolder;

    public VideoDefinition playbackState = VideoDefinition.DEFAULT;
    public PlayReason autoplayReason = PlayReason.BY_AUTOPLAY;

    public PersistentState baseSection;
    public ActionListener controller;
    public PlaybackEligibilityChecker fetchFuture;

    public ChannelVideoStateListener listener;

    /**
     * Only the checker is set here. The other fields keep their defaults until the caller fills
     * them, as the factory does for listener and stateHolder.
     */
    public ChannelFeedVideoState(PlaybackEligibilityChecker checker) {
        this.fetchFuture = checker;
    }
}
