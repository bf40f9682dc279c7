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

    /** Whether the video started by itself rather than by a tap. */
    public boolean isAutoplay;
    /** Whether the video was playing when the feed was left. */
    public boolean wasPlaying;
    /** The state the player was in before the channel feed opened, resumed on the way out. */
    public VideoPlaybackState initialState;
    public PlaybackResumeHelper resumeHelper;
    public final Flags state = new Flags();
    public final Flags entryState = new Flags();

    /** What the feed knows about how this video was reached and what it is. */
    public static final class Flags {
        public boolean isChannelEntry;
        public boolean isLive;
        public boolean isEntryStory;
    }

    /**
     * Only the checker is set here. The other fields keep their defaults until the caller fills
     * them, as the factory does for listener and stateHolder.
     */
    public ChannelFeedVideoState(PlaybackEligibilityChecker checker) {
        this.fetchFuture = checker;
    }

    public final void setTrigger(PlayReason trigger) {
        this.autoplayReason = trigger;
    }
}
