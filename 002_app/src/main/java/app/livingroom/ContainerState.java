package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLStory;

/**
 * What the social player shows: the story it plays and the video of it, with the tracking code,
 * cache key and up-next flag the story came with.
 */
public final class ContainerState {
    public final StoryInfo storyInfo;
    public final String videoId;
    public final String trackingCode;
    public final String cacheKey;
    public final boolean upNextEnabled;
    /** The story's feed props as the player was opened with them; null for a bare video. */
    public FeedProps feedProps;
    /** The feed context the story's feedback is bound in. */
    public FeedProps feedContext;
    public String pollId;
    public ItemList items;
    public final FeedbackState feedbackState = new FeedbackState();
    public final PlaybackState playbackState = new PlaybackState();
    public final LoggingContext loggingContext = new LoggingContext();
    public final UpNextSettings upNextSettings = new UpNextSettings();
    public final TrayConfig trayConfig = new TrayConfig();
    public boolean halfScreen;
    public boolean autoAdvanceEnabled;
    /** Where playback starts, in milliseconds. */
    public int resumePosition;
    /** The played story, or null for a bare video. */
    public GraphQLStory story;
    public final PlaybackOptions playbackOptions = new PlaybackOptions();
    public final StoryState storyState = new StoryState();
    public final Transition transition = new Transition();
    /** What the player was opened from; carried from state to state unchanged. */
    public Object sourceData;
    public int positionInFeed;
    public int unitPosition;
    public PersistentState persistentState;
    public RichVideoPlayerParams richVideoPlayerParams;
    /** The video this state plays; set by the constructor that switches to a story. */
    public PlaybackItem playerItem;
    public TraySizeState sizeState;
    public PlaybackPosition playbackPosition;
    public String entryPoint;
    public String entrySurface;
    public String sessionId;
    /** True when this state continues the video of the state before it. */
    public boolean isContinuation;
    public boolean sizeLocked;
    public boolean orientationLocked;

    public ContainerState(StoryInfo storyInfo, String videoId, String trackingCode, String cacheKey, boolean upNextEnabled) {
        this.storyInfo = storyInfo;
        this.videoId = videoId;
        this.trackingCode = trackingCode;
        this.cacheKey = cacheKey;
        this.upNextEnabled = upNextEnabled;
    }

    /**
     * The state the social player moves to when it switches to feedProps' story; the play reason
     * and playing flag are set on it afterwards.
     */
    public ContainerState(FeedProps feedProps, PersistentState persistentState, int positionInFeed, RichVideoPlayerParams richVideoPlayerParams, FeedbackLoggingParams loggingParams, PlayerOrigin playerOrigin, int unitPosition, boolean sizeLocked, boolean orientationLocked, TraySizeState traySizeState, PlaybackPosition playbackPosition, PlayerType playerType, String trackingToken, String entryPoint, String entrySurface, String sessionId, boolean isContinuation) {
        this(new StoryInfo(feedProps, feedProps == null ? null : ((GraphQLStory) feedProps.story).getId()), feedProps == null ? null : PlayerMarker.getMedia(feedProps).AId(), trackingToken, sessionId, true);
        this.feedProps = feedProps;
        this.story = feedProps == null ? null : (GraphQLStory) feedProps.story;
        this.feedContext = feedProps;
        this.persistentState = persistentState;
        this.positionInFeed = positionInFeed;
        this.richVideoPlayerParams = richVideoPlayerParams;
        this.feedbackState.loggingParams = loggingParams;
        this.loggingContext.key = sessionId;
        this.playbackState.playerOrigin = playerOrigin;
        this.playbackState.playerType = playerType;
        this.playbackState.trackingToken = trackingToken;
        this.unitPosition = unitPosition;
        this.sizeLocked = sizeLocked;
        this.orientationLocked = orientationLocked;
        this.sizeState = traySizeState;
        this.trayConfig.traySize = traySizeState;
        this.playbackPosition = playbackPosition;
        this.entryPoint = entryPoint;
        this.entrySurface = entrySurface;
        this.sessionId = sessionId;
        this.isContinuation = isContinuation;
        this.playerItem = new PlaybackItem(this.videoId, playerOrigin, richVideoPlayerParams == null ? null : richVideoPlayerParams.videoPlayerParams);
    }

    /** The video's width over its height, as its player params give it. */
    public final double getZoomRatio() {
        return this.richVideoPlayerParams.aspectRatio;
    }

    /** Whether a playback of this state's video is under way, so its position can be read live. */
    public final boolean hasActivePlayback() {
        return this.playbackPosition != null && this.playbackOptions.started && !this.playbackState.isEnded;
    }

    public final boolean hasVideoStory() {
        return this.feedProps != null && PlayerMarker.getMedia(this.feedProps) != null;
    }

    /** The played story; isEmpty when the player has no story (a bare video). */
    public static final class StoryInfo {
        public final FeedProps feedProps;
        public final String storyId;
        public final boolean isEmpty;

        public StoryInfo(FeedProps feedProps, String storyId) {
            this.feedProps = feedProps;
            this.storyId = storyId;
            this.isEmpty = feedProps == null;
        }
    }

    public static final class FeedbackState {
        public FeedbackLoggingParams loggingParams;
    }

    /** The story nested in the played video's story, and whether the player moves to it on its own. */
    public static final class StoryState {
        public FeedProps currentStory;
        public boolean autoplay;
    }

    /** A tray size change asked for: the size asked for, null when none is pending. */
    public static final class Transition {
        public TraySizeState requestedState;
        public boolean canCollapse = true;
    }

    public static final class PlaybackState {
        public boolean isEnded;
        public PlayerOrigin playerOrigin;
        public PlayerType playerType;
        public String trackingToken;
    }

    /** The key the player's logging item is cached under. */
    public static final class LoggingContext {
        public String key;
    }

    public static final class UpNextSettings {
        public boolean enabled;
    }

    public static final class TrayConfig {
        public TraySizeState traySize;
    }
}
