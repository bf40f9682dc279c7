package app.livingroom;

import android.os.Handler;
import android.os.Message;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The commercial break state of one host video: the break's state history, its fetch state, the
 * ad story it shows and the player it shows in. CommercialBreakInfoTracker keeps one per video id;
 * the plugins and views of the player read and update it, and its handler runs the timed steps of
 * a break (start, show, transition, close).
 */
public final class AdBreakStateMachine2 {
    /** Whether the video may show organic content, such as a follow card, around its ad breaks. */
    public boolean organicContentEligible;
    public VideoStoryConfig videoStoryConfig;
    public AdBreakScheduler adBreakScheduler;
    public ProviderLookup lookup33042;
    public AdBreakPolicy adBreakPolicy;
    public AdExperimentHolder adExperimentHolder;
    public CommercialBreakInfoTracker commercialBreakInfoTracker;
    public Clock breakClock;
    public CommercialBreakAnalyticsLogger commercialBreakAnalyticsLogger;
    public CommercialBreakSettings commercialBreakSettings;
    public VideoEventLogger videoEventLogger;
    public AdEventLogger adEventLogger;
    public AdRegistry adRegistry;
    public ProviderLookup lookup32802;
    public CommercialBreakConfig commercialBreakConfig;

    public AdBreakStateMachine2(InjectorContext injectorArg, RichVideoPlayerParams richVideoPlayerParamsArg, VideoStoryConfig videoStoryConfig, AdBreakScheduler adBreakScheduler, ProviderLookup lookup33042, AdBreakPolicy adBreakPolicy, AdExperimentHolder adExperimentHolder, CommercialBreakInfoTracker commercialBreakInfoTracker, Clock breakClock, CommercialBreakAnalyticsLogger commercialBreakAnalyticsLogger, CommercialBreakSettings commercialBreakSettings, VideoEventLogger videoEventLogger, AdEventLogger adEventLogger, AdRegistry adRegistry, ProviderLookup lookup32802, CommercialBreakConfig commercialBreakConfig) {
        this(injectorArg, richVideoPlayerParamsArg);
        this.videoStoryConfig = videoStoryConfig;
        this.adBreakScheduler = adBreakScheduler;
        this.lookup33042 = lookup33042;
        this.adBreakPolicy = adBreakPolicy;
        this.adExperimentHolder = adExperimentHolder;
        this.commercialBreakInfoTracker = commercialBreakInfoTracker;
        this.breakClock = breakClock;
        this.commercialBreakAnalyticsLogger = commercialBreakAnalyticsLogger;
        this.commercialBreakSettings = commercialBreakSettings;
        this.videoEventLogger = videoEventLogger;
        this.adEventLogger = adEventLogger;
        this.adRegistry = adRegistry;
        this.lookup32802 = lookup32802;
        this.commercialBreakConfig = commercialBreakConfig;
    }

    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.CommercialBreakState";

    public final ScopeSnapshot injector;
    public final Clock4 clock;
    public final Provider uiConfigProvider;
    public final OptInConfig optInConfig;
    public final CommercialBreakInfoTracker infoTracker;
    public final AdEventLogger eventLogger;
    public final String sessionId;
    /** What the viewer saw of the break's ads. */
    public final AdImpressionTracker adImpressionTracker = new AdImpressionTracker();

    // One break history, fetch state, handler and listener set, read under the names their callers use.
    public final AdBreakStateMachine adStateMachine;
    public final AdBreakStateMachine stateMachine;
    public final AdBreakStateMachine adBreakStateMachine;
    public final AdBreakStateMachine breakInfo;
    public final AdFetchStateMachine2 fetchStateMachine;
    public final AdFetchStateMachine2 stateTracker;
    public final AdFetchStateMachine2 fetchStateHolder;
    public final Handler stateHandler;
    public final Handler handler;
    public final Handler eventHandler;
    public final Handler messageHandler;
    public final AdListenerSet<AdSlotListener> playbackListeners;
    public final AdListenerSet<AdSlotListener> playbackObservers;
    public final AdListenerSet<AdSlotListener> listeners;

    private RichVideoPlayerParams hostParams;
    public String videoId;
    public String hostVideoId;
    public VideoPlayerParams playerParams;
    public VideoPlayerParams videoParams;
    public PlayerOrigin playerOrigin;
    public PlayerType playerType;
    public String playerState;
    public PlayerState2 breakStatus = PlayerState2.IDLE;
    public String streamFormat;
    public WeakReference<RichVideoPlayer> playerRef;
    public WeakReference<RichVideoPlayerParams> richVideoParamsRef;

    // The ad story of the current break under the names its readers use; updateAdState sets them together.
    public FeedProps storyHolder;
    public FeedProps adStory;
    /** The last ad story of the break, kept once the break is over for its deferred call to action. */
    public FeedProps ctaStory;
    public FeedProps adStoryProps;
    public FeedProps adBreakStoryProps;
    public FeedProps feedProps;
    public FeedProps storyProps;
    public FeedProps currentAdStory;
    public FeedProps story;
    public FeedProps breakPlacement;
    public FeedProps fallbackStoryHolder;
    public FeedProps hostStoryProps;
    public String storyId;
    public String storyText;
    public String currentAdId;
    /** The client token of the ad break now playing, or null. */
    public String clientToken;
    public String adFormat;

    // The ad break model the player is about to show.
    public GQLTypeModelWTreeShape1S0000000 adBreakInfo;
    public GQLTypeModelWTreeShape1S0000000 pendingAd;
    public GQLTypeModelWTreeShape1S0000000 pendingAdBreak;
    public GQLTypeModelWTreeShape1S0000000 nextAdBreak;
    /** The ad break setCurrentAd was last given, or null. */
    public GQLTypeModelWTreeShape1S0000000 currentAdBreak;
    public GraphQLInstreamPlacement placement;
    public CommercialBreakTrigger lastTrigger = CommercialBreakTrigger.NONE;
    public AdBreakEndReason endReason = AdBreakEndReason.NONE;
    public AdSkipReason skipReason;
    public Integer triggerSource = VisibilityState2.UNSET;
    public Integer placementCode = VisibilityState2.UNSET;
    public Integer visibilityState = VisibilityState2.IDLE;
    public Integer autoSqueezebackState = VisibilityState2.NONE;
    public Integer orientationState;
    public Integer orientationMode;
    public Integer soundState;
    public Integer playState;
    public Integer countdownValue;
    public final List autoSqueezebackStatuses = new ArrayList();

    public int adBreakIndex = -1;
    public int breakIndex = -1;
    public int activeAdIndex = -1;
    public int pendingAdIndex = -1;
    public int adCount;
    public final AdBreakCounter counter = new AdBreakCounter();
    public final SupportingMessageState supportingMessageState = new SupportingMessageState();
    public final AdBreakDelayPolicy playerAccess = new AdBreakDelayPolicy();
    /** The countdown of the running live break; null until a live break starts. */
    public AdPlaybackTimer playbackTimer;
    public int fetchCount;
    public int adIdentifier = -1;
    public int adPositionInVideo = -1;
    public float measuredScale;
    public int measuredWidth;
    public float progress;

    // Times and positions; -1 means unset.
    public long positionMs = -1L;
    public int lastPositionMs;
    public int maxPlayedPositionMs;
    public long lastStartPosition;
    public long startPositionMs = -1L;
    public long seekPosition = -1L;
    public long adPositionMs = -1L;
    public long indicatorTime = -1L;
    public long breakEndMs;
    public long staticCountdownMs;
    public long timerDurationMs;
    public long elapsedMs;
    public long totalElapsedMs;
    public long durationMs = -1L;
    public long cutOffMs = -1L;
    public long fetchStartTime = -1L;
    public long lastFetchTimeMs = -1L;
    public long lastBreakStartMs = -1L;
    public long lastAdBreakStartMs = -1L;
    public long lastBreakTime = -1L;
    public long lastCheckMs = -1L;
    public long pollStartMs = -1L;
    public long lastEndTime = -1L;
    public long lastActivityTime = -1L;
    public long lastSeekTimeMs = -1L;
    public long lastAdTimeMs = -1L;
    public long watchStartTimeMs = -1L;
    public long priorWatchTimeMs;
    public long playStartTimeMs = -1L;
    public long pendingStartTime = -1L;
    public long pendingSeekMs = -1L;
    public long requestedTime = -1L;
    public long resetTime = -1L;
    public int resumeTime = -1;
    public long retryAtMs = -1L;
    public long scheduledBreakTime = -1L;
    public long sessionStartTime = -1L;
    public long cooldownEndTime = -1L;
    public long pausedAt = -1L;
    public long resumedAt = -1L;
    public long startTime;
    public long collapseDeadline = -1L;
    public long liveVideoStartTime = -1L;
    public long liveVideoTimestamp = -1L;

    public boolean destroyed;
    public boolean breakStarted;
    // Whether the break's supporting-message footer shows, as its last layout set it.
    public boolean showFooter;
    // Set once the footer was first seen, so only that sighting stamps the indicator time.
    public boolean animationStarted;
    public boolean breakEnded;
    public boolean isBreakEnded;
    public boolean adStarted;
    public boolean isStarted;
    public boolean isInitialized;
    public boolean playing;
    public boolean waitingForAd;
    public boolean retryScheduled;
    public boolean fetchPending;
    public boolean hasPendingFetch;
    public boolean hasPostRoll;
    public boolean hasShownPreRoll;
    public boolean hasDeferredSync;
    public boolean hasActiveBreak;
    public boolean hasBeenViewed;
    public boolean isOnScreen;
    public boolean isExpanded;
    public boolean isFlagged;
    public boolean isFullscreenAd;
    public boolean isCardCollapsed;
    public boolean isAdBreakVisible;
    public boolean isInlineAdPending;
    public boolean isPendingAdCheck;
    public boolean isPreRollBlocking;
    public boolean isStartPending;
    public boolean adChecked;
    public boolean bypassPreRoll;
    public boolean deferredCheck;
    public boolean deferredStart;
    public boolean forceStart;
    public boolean controlsVisible;
    public boolean keyboardShown;
    public boolean adPlaybackPending;
    public boolean playbackCompleted;
    public boolean legacyBreaksEnabled = true;
    public boolean useAlternateLandscape;
    public boolean isOptInMidRoll;
    public boolean audioEnabled;

    public String lastVideoId;
    public String injectedVideoId;
    public final HashSet mPlayerTypesInStartIndicatorState = new HashSet();
    public final HashSet mAdStoryIdWhichCTARendered = new HashSet();
    public final HashSet mFullViewedAdStoryId = new HashSet();
    public final Map mPlayerSurfaceCurrentlyUsingGroot = new HashMap();
    public ArrayNode trackingCodes;

    public AdBreakStateMachine2(InjectorContext injectorContext, RichVideoPlayerParams hostParams) {
        this.injector = new ScopeSnapshot(16, injectorContext);
        this.clock = (Clock4) ClockProvider.getClock(injectorContext);
        this.uiConfigProvider = ProviderLookup.get(33042, injectorContext);
        this.optInConfig = OptInConfig.getInstance(injectorContext);
        this.infoTracker = CommercialBreakInfoTracker.getInstance(injectorContext);
        this.eventLogger = AdEventLogger.getInstance(injectorContext);
        // The session is the host video's, as the registry keys its state machines by video id.
        String hostVideoId = hostParams != null ? hostParams.getVideoId() : null;
        this.sessionId = hostVideoId != null ? hostVideoId : UUID.randomUUID().toString();
        AdRegistry registry = (AdRegistry) ServiceLocator.get(0, 32841, this.injector);
        this.adStateMachine = new AdBreakStateMachine(registry, this.sessionId, AdBreakState.AD_BREAK_NONE, this);
        this.stateMachine = this.adStateMachine;
        this.adBreakStateMachine = this.adStateMachine;
        this.breakInfo = this.adStateMachine;
        this.fetchStateMachine = new AdFetchStateMachine2();
        this.stateTracker = this.fetchStateMachine;
        this.fetchStateHolder = this.fetchStateMachine;
        this.stateHandler = new AdTransitionHandler(this);
        this.handler = this.stateHandler;
        this.eventHandler = this.stateHandler;
        this.messageHandler = this.stateHandler;
        this.playbackListeners = new AdListenerSet<>();
        this.playbackObservers = this.playbackListeners;
        this.listeners = this.playbackListeners;
        setHostParams(hostParams);
    }

    public final RichVideoPlayerParams getHostParams() {
        return this.hostParams;
    }

    /** Takes the host video's id and player params from the params; null params keep the old ones. */
    public final void setHostParams(RichVideoPlayerParams params) {
        this.hostParams = params;
        if (params != null) {
            this.videoId = params.getVideoId();
            this.hostVideoId = this.videoId;
            this.playerParams = params.getVideoParams();
            if (this.playerParams != null) {
                this.trackingCodes = this.playerParams.trackingCodes;
            }
            this.richVideoParamsRef = new WeakReference<>(params);
        }
    }

    public final String getHostId() {
        return this.hostVideoId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getInjectedVideoId() {
        return this.injectedVideoId;
    }

    public final PlayerOrigin getPlayerOrigin() {
        return this.playerOrigin;
    }

    public final PlayerOrigin getOrigin() {
        return this.playerOrigin;
    }

    /** The player's surface: its type, or null before a player showed the break. */
    public final String getPlayerSurfaceId() {
        return this.playerType != null ? this.playerType.value : null;
    }

    /** The host story's player params, which its feed unit is read from. */
    public final RichVideoPlayerParams getStory() {
        return this.hostParams;
    }

    public final GQLTypeModelWTreeShape1S0000000 getAdBreakInfo() {
        return this.adBreakInfo;
    }

    // The state the break last moved to, under each reader's name.

    public final AdBreakState getState() {
        return this.adStateMachine.getState();
    }

    public final AdBreakState getBreakState() {
        return getState();
    }

    public final AdBreakState getAdBreakState() {
        return getState();
    }

    public final AdBreakState getCurrentState() {
        return getState();
    }

    public final AdBreakState getAdBreakType() {
        return getState();
    }

    /** The placement set for this break, else the one of the break the history tracks. */
    public final GraphQLInstreamPlacement getPlacement() {
        return this.placement != null ? this.placement : this.adStateMachine.getPlacement();
    }

    public final GraphQLInstreamPlacement getInstreamPlacement() {
        return getPlacement();
    }

    /** The starting indicator shows from its first showing until the break leaves AD_BREAK_NONE. */
    public final boolean isIndicatorVisible() {
        return this.adStateMachine.isIndicatorShown && AdBreakState.isAdBreakNone(getState());
    }

    public final boolean isNonInterruptive() {
        return getPlacement() == GraphQLInstreamPlacement.NON_INTERRUPTIVE
                || VisibilityState2.NON_INTERRUPTIVE.equals(this.visibilityState);
    }

    public final boolean isInAdBreak() {
        return this.adStateMachine.isInAdBreak();
    }

    public final boolean isAdPlaying() {
        return getState() == AdBreakState.AD_BREAK;
    }

    public final boolean isPlayingAd() {
        return isAdPlaying();
    }

    /** True from the countdown to the end of the break's transition. */
    public final boolean hasActiveBreak() {
        return !AdBreakState.isAdBreakNone(getState());
    }

    public final boolean isAdBreakActive() {
        return hasActiveBreak();
    }

    public final boolean isBreakActive() {
        return hasActiveBreak();
    }

    public final boolean isAdBreakVisibleNow() {
        AdBreakState state = getState();
        return state == AdBreakState.AD_BREAK || state == AdBreakState.TRANSITION || state == AdBreakState.STATIC_COUNTDOWN;
    }

    public final boolean isPostAd() {
        AdBreakState state = getState();
        return state == AdBreakState.POST_HIDE_AD || state == AdBreakState.POST_CLICK_TO_EXPERIENCE;
    }

    public final boolean isWaitingForAd() {
        AdBreakState state = getState();
        return this.waitingForAd || state == AdBreakState.WAIT_FOR_FETCHING_AD_BREAK || state == AdBreakState.PRE_ROLL_WAIT_FOR_FETCHING_ADS;
    }

    public final boolean isAdPending() {
        return this.adBreakInfo != null && AdBreakState.isAdBreakNone(getState());
    }

    public final boolean isLiveAdPending() {
        return isAdPending() && this.fetchStateMachine.mCurrentState == AdFetchState.FETCHING;
    }

    public final boolean isInstreamStarted() {
        return this.breakStarted;
    }

    public final boolean isAdBreakComplete() {
        return this.adStateMachine.isFinished || this.breakEnded;
    }

    public final boolean isSkipAllowed() {
        return this.adStory == null || this.fetchStateMachine.mCurrentState == AdFetchState.RETURNED_NO_AD;
    }

    public final boolean isPostRollReady() {
        return this.hasPostRoll && !this.adStateMachine.isFinished;
    }

    public final boolean isPostRollEligible() {
        return this.hasPostRoll && AdBreakState.isAdBreakNone(getState());
    }

    public final boolean isRepeatView() {
        return this.lastVideoId != null && this.lastVideoId.equals(this.videoId);
    }

    public final boolean isAudioEnabled() {
        return this.audioEnabled;
    }

    /** The host video played to its end, or past the last position the break was checked at. */
    public final boolean isFullyWatched() {
        return this.playbackCompleted || (this.durationMs > 0 && this.maxPlayedPositionMs >= this.durationMs);
    }

    /** An ad id counts once: the one the player shows or showed already is not eligible again. */
    public final boolean isAdIdEligible(int adId) {
        return adId != this.adIdentifier;
    }

    public final boolean isAdDotAvailable(int adId) {
        return isAdIdEligible(adId) && this.fetchStateMachine.mCurrentState != AdFetchState.FETCHING;
    }

    public final boolean isBreakAvailableAt(int index) {
        return this.adStory != null && this.fetchStateMachine.breakIndex == index;
    }

    public final boolean isFetchRequired() {
        return this.fetchStateMachine.mCurrentState == AdFetchState.FETCHING;
    }

    /** A fetch still running 10 s after it started has timed out. */
    public final boolean hasFetchTimedOut() {
        return this.fetchStateMachine.mCurrentState == AdFetchState.FETCHING
                && this.fetchStartTime != -1L && this.clock.now() - this.fetchStartTime >= 10000L;
    }

    public final int getRetryWindow() {
        return getAdPositionMs();
    }

    public final int getAdPositionMs() {
        return (int) Math.max(this.adPositionMs, 0L);
    }

    /** The position of the first active slot listener's player, or -1 when none is active. */
    public final long getPositionMs() {
        for (AdSlotListener listener : this.playbackListeners.snapshot()) {
            if (listener.isActive()) {
                return listener.getSlotCount();
            }
        }
        return -1L;
    }

    /** The host video's watch time: the longest position played, or the player's position if further. */
    public final long getWatchTimeMs(PlaybackStatus player) {
        long position = player != null ? player.getCurrentPositionMs() : 0L;
        return Math.max(Math.max(position, this.maxPlayedPositionMs), this.lastPositionMs);
    }

    /** How far the host video played since the last break started (from its start before any break). */
    public final long getAdBreakElapsed(VideoPlayer2 player) {
        long position = player != null ? player.getCurrentPositionMs() : Math.max(this.lastPositionMs, 0L);
        return this.startPositionMs >= 0L ? Math.max(position - this.startPositionMs, 0L) : position;
    }

    public final void updatePlayback(VideoPlayer2 player) {
        if (player != null) {
            setPlaybackPosition(player.getCurrentPositionMs());
        }
    }

    public final void updatePlayback(VideoPlayer3 player) {
        if (player != null) {
            setPlaybackPosition(player.getCurrentPositionMs());
        }
    }

    /** The host position now; the furthest position reached is kept beside it. */
    public final void setPlaybackPosition(int position) {
        this.positionMs = position;
        this.lastPositionMs = Math.max(this.lastPositionMs, position);
        this.maxPlayedPositionMs = Math.max(this.maxPlayedPositionMs, position);
    }

    public final AdBreakEventInfo getEventInfo() {
        AdBreakEventInfo info = new AdBreakEventInfo();
        info.origin = this.playerOrigin;
        info.playerOrigin = this.playerOrigin;
        info.storyId = this.storyId;
        info.adClientToken = this.currentAdId;
        info.adCount = this.adCount;
        info.adIndex = this.adIdentifier;
        info.adBreakIndex = this.adBreakIndex;
        info.breakPosition = this.adBreakIndex;
        GraphQLInstreamPlacement placementNow = getPlacement();
        if (placementNow != null) {
            info.placement = placementNow.toString();
            info.placementName = info.placement;
            info.instreamPlacement = info.placement;
        }
        info.adBreakPlayerState = this.playerState;
        info.adBreakPlayerType = this.playerType;
        info.skipReason = this.skipReason;
        info.noAdReason = this.skipReason;
        info.endingReason = this.endReason;
        info.trigger = this.lastTrigger;
        info.playbackTriggerEvent = this.lastTrigger;
        info.positionMs = this.positionMs;
        info.hostVideoProgressMs = this.lastPositionMs;
        info.seekPosition = this.seekPosition;
        info.elapsedMs = this.totalElapsedMs;
        info.fetchCount = this.fetchCount;
        info.adFormat = this.adFormat;
        info.streamingFormat = this.streamFormat;
        info.isSponsored = this.playerParams != null && this.playerParams.isSponsoredVideo();
        return info;
    }

    public final AdBreakEventInfo buildEventInfo() {
        return getEventInfo();
    }

    public final AdBreakEventInfo getAdBreakEventInfo() {
        return getEventInfo();
    }

    /** The countdown of the break, while one runs; null otherwise. */
    public AdTimerBase adTimer;

    public final void resumeAdTimer() {
        if (this.adTimer != null) {
            this.adTimer.resume();
        }
    }

    /** The break's state, the state it came from, and the ad time left when an ad plays. */
    public final BreakStatusInfo getStatusInfo() {
        BreakStatusInfo info = new BreakStatusInfo();
        info.state = getState();
        info.nextState = this.adStateMachine.currentState;
        info.hostVideoId = this.hostVideoId;
        info.instreamVideoAdType = this.adStateMachine.adType;
        info.pauseAdTrigger = this.lastTrigger;
        info.isSponsored = this.playerParams != null && this.playerParams.isSponsoredVideo();
        info.playerOrigin = this.playerOrigin;
        info.adBreakIndex = this.adBreakIndex;
        GraphQLInstreamPlacement placementNow = getPlacement();
        info.instreamPlacement = placementNow != null ? placementNow.toString() : null;
        if (this.breakEndMs > 0) {
            info.breakLengthMs = this.breakEndMs;
            long playedMs = this.lastAdTimeMs != -1L ? this.clock.now() - this.lastAdTimeMs : 0L;
            info.remainingAdSeconds = Math.max(this.breakEndMs - playedMs, 0L) / 1000L;
        }
        return info;
    }

    public final BreakStatusInfo buildStatusInfo() {
        return getStatusInfo();
    }

    // The ad of the next break.

    public final void setAdPlacement(GQLTypeModelWTreeShape1S0000000 ad) {
        this.adBreakInfo = ad;
        if (ad != null) {
            this.adPositionMs = ad.getIntField(253);
        }
    }

    public final void setCurrentAd(GQLTypeModelWTreeShape1S0000000 ad) {
        setAdPlacement(ad);
        this.currentAdBreak = ad;
        if (ad != null) {
            this.adIdentifier = ad.getIntField(110);
        }
    }

    public final void setBroadcastModel(GQLTypeModelWTreeShape1S0000000 model) {
        this.pendingAd = model;
        setAdPlacement(model);
    }

    public final void setAdIndex(int index) {
        this.adBreakIndex = index;
        this.breakIndex = index;
        this.adStateMachine.adBreakIndex = index;
    }

    public final void updateAdCount(Integer count) {
        this.adCount = count != null ? count : 0;
    }

    public final void updateCount(Integer count) {
        updateAdCount(count);
    }

    /** Sets the ad story of the break and the host story it plays in; nulls clear them. */
    public final void updateAdState(FeedProps adStoryProps, FeedProps hostProps, String adId) {
        this.storyHolder = adStoryProps;
        this.adStory = adStoryProps;
        this.adStoryProps = adStoryProps;
        this.adBreakStoryProps = adStoryProps;
        this.feedProps = adStoryProps;
        this.storyProps = adStoryProps;
        this.currentAdStory = adStoryProps;
        this.story = adStoryProps;
        this.breakPlacement = adStoryProps;
        if (adStoryProps != null) {
            this.ctaStory = adStoryProps;
        }
        if (hostProps != null || adStoryProps == null) {
            this.hostStoryProps = hostProps;
        }
        this.currentAdId = adId;
    }

    /** Moves the fetch state; a null index keeps the break index of the last fetch. */
    public final void updateFetchState(Integer index, AdFetchState state) {
        int breakIndexNow = index != null ? index : this.fetchStateMachine.breakIndex;
        if (state == AdFetchState.FETCHING) {
            this.fetchCount++;
            this.lastFetchTimeMs = this.clock.now();
        }
        this.fetchStateMachine.transitionTo(breakIndexNow, state, this.adBreakInfo);
    }

    public final void setCtaRendered(FeedProps adStoryProps, boolean rendered) {
        String id = storyIdOf(adStoryProps);
        if (id != null) {
            if (rendered) {
                this.mAdStoryIdWhichCTARendered.add(id);
            } else {
                this.mAdStoryIdWhichCTARendered.remove(id);
            }
        }
    }

    /** A deferred call to action card that finished counts as rendered for its ad story. */
    public final void setFinished(FeedProps adStoryProps, boolean finished) {
        setCtaRendered(adStoryProps, finished);
    }

    private static String storyIdOf(FeedProps props) {
        return props != null ? new StoryHolder(props).getStoryId() : null;
    }

    /** Records the host player's state by its value name; the playing flag follows it. */
    public final void setPlayerState(String state) {
        this.playerState = state;
        for (PlayerState2 candidate : PlayerState2.values()) {
            if (candidate.value.equals(state)) {
                this.breakStatus = candidate;
            }
        }
        this.playing = this.breakStatus == PlayerState2.PLAYING;
    }

    public final void setPlayState(Integer state) {
        this.playState = state;
    }

    // Player events.

    public final void recordStart(PlaybackStatus status) {
        this.watchStartTimeMs = this.clock.now();
        this.playStartTimeMs = this.watchStartTimeMs;
        if (status != null) {
            this.lastStartPosition = status.getCurrentPositionMs();
        }
    }

    /** The ad story counts as fully viewed once its top and its bottom were both on screen. */
    public final void recordViewability() {
        if (this.isOnScreen && this.hasBeenViewed) {
            onStoryEnded(this.adStory);
        }
    }

    public final void onStoryEnded(FeedProps adStoryProps) {
        String id = storyIdOf(adStoryProps);
        if (id != null) {
            this.mFullViewedAdStoryId.add(id);
        }
    }

    /** Notes the trigger and host position of the break about to start. */
    public final void recordTrigger(CommercialBreakTrigger trigger, int positionMs) {
        this.lastTrigger = trigger;
        this.seekPosition = positionMs;
        this.startPositionMs = positionMs;
        this.requestedTime = this.clock.now();
    }

    /** Notes the trigger and position, and starts the break when its ad is already placed. */
    public final void scheduleFetch(CommercialBreakTrigger trigger, int positionMs) {
        recordTrigger(trigger, positionMs);
        if (this.adBreakInfo != null) {
            this.stateHandler.sendMessage(this.stateHandler.obtainMessage(1, trigger));
        }
    }

    /** Readies the placed break: clears what the last break left and waits for its start. */
    public final void prepareAdBreak() {
        this.endReason = AdBreakEndReason.NONE;
        this.skipReason = null;
        this.retryScheduled = false;
        this.breakEnded = false;
        this.isBreakEnded = false;
        this.adStateMachine.isFinished = false;
        this.pendingStartTime = this.clock.now();
    }

    public final void initialize() {
        if (!this.isInitialized) {
            this.isInitialized = true;
            this.sessionStartTime = this.clock.now();
        }
    }

    public final void onPluginLoaded() {
        initialize();
        this.lastActivityTime = this.clock.now();
    }

    public final void startTracking(ArrayNode codes) {
        this.trackingCodes = codes;
        this.isOnScreen = true;
    }

    public final void stopTracking(ArrayNode codes) {
        if (codes == null || codes == this.trackingCodes) {
            this.isOnScreen = false;
        }
    }

    /** Pausing adds the time the ad played since it started or resumed to its elapsed time. */
    public final void pause(JsonNode params) {
        this.pausedAt = this.clock.now();
        addPlayedTime(this.pausedAt);
        this.playing = false;
    }

    public final void resume(JsonNode params) {
        this.resumedAt = this.clock.now();
        this.pausedAt = -1L;
        this.playing = true;
    }

    private void addPlayedTime(long now) {
        if (this.resumedAt != -1L) {
            this.totalElapsedMs += now - this.resumedAt;
            this.elapsedMs = this.totalElapsedMs;
            this.resumedAt = -1L;
        }
    }

    public final void seekToPosition(int position) {
        this.seekPosition = position;
        this.lastSeekTimeMs = this.clock.now();
        this.pendingSeekMs = position;
    }

    public final void onStartingIndicatorShown() {
        this.adStateMachine.isIndicatorShown = true;
        if (this.playerType != null) {
            this.mPlayerTypesInStartIndicatorState.add(this.playerType);
        }
    }

    /** Playback resumed once the context dialog closed. */
    public final void onContextDialogDismissed() {
        this.playing = true;
        this.lastActivityTime = this.clock.now();
    }

    public final void markAdBreakShown() {
        this.isAdBreakVisible = true;
        this.lastAdTimeMs = this.clock.now();
    }

    // Starting breaks.

    /** An automatic squeezeback break may start only while the video plays and no break runs. */
    public final boolean canAutoSqueezeback(PlayerState2 playerState) {
        return playerState == PlayerState2.PLAYING && AdBreakState.isAdBreakNone(getState());
    }

    public final void startAdBreak(AdBreakMode mode, int delayMs) {
        this.breakStarted = false;
        this.stateHandler.sendMessageDelayed(this.stateHandler.obtainMessage(1, CommercialBreakTrigger.NORMAL), Math.max(delayMs, 0));
    }

    /** Places the break and has the tracker fetch its ads; the break is timed from now. */
    public final void scheduleBreak(GQLTypeModelWTreeShape1S0000000 ad, boolean audible, String playerTypeName) {
        setAdPlacement(ad);
        this.audioEnabled = audible;
        this.scheduledBreakTime = this.clock.now();
        this.lastBreakTime = this.scheduledBreakTime;
        this.infoTracker.fetchInstreamAds(this.hostParams, ad, this.adCount, audible, false, playerTypeName);
    }

    public final void startPreRoll(GQLTypeModelWTreeShape1S0000000 ad, boolean audible, String playerTypeName) {
        this.placement = GraphQLInstreamPlacement.PRE_ROLL;
        this.hasShownPreRoll = true;
        scheduleBreak(ad, audible, playerTypeName);
    }

    public final void startInjectedAd(GQLTypeModelWTreeShape1S0000000 ad, boolean audible, String playerTypeName) {
        scheduleBreak(ad, audible, playerTypeName);
    }

    // Ending breaks: each name sends the handler's finish step with its reason.

    public final void end(AdBreakEndReason reason) {
        if (this.endReason == AdBreakEndReason.NONE) {
            this.endReason = reason;
        }
        this.stateHandler.removeCallbacksAndMessages(null);
        this.stateHandler.sendEmptyMessage(3);
    }

    public final void endAdBreak(AdBreakEndReason reason) {
        end(reason);
    }

    public final void endBreak(AdBreakEndReason reason) {
        end(reason);
    }

    public final void finish(AdBreakEndReason reason) {
        end(reason);
    }

    public final void finishAdBreak(AdBreakEndReason reason) {
        end(reason);
    }

    public final void finishAdBreak() {
        end(AdBreakEndReason.PLAYBACK_FINISHED);
    }

    public final void skipBreak(int index, AdSkipReason reason) {
        this.skipReason = reason;
        this.activeAdIndex = index;
        end(AdBreakEndReason.HIDE_AD);
    }

    public final void resetSession() {
        resetBreak(this);
        this.isStarted = false;
        this.adStarted = false;
        this.mPlayerTypesInStartIndicatorState.clear();
    }

    // The steps the break handler runs.

    public static void setState(AdBreakStateMachine2 player, AdBreakState state) {
        transitionTo(player, state, null);
    }

    /**
     * Moves the history to state and tells the active slot listeners the state it came from, the
     * new state and the one before both, with the placement info.
     */
    public static void transitionTo(AdBreakStateMachine2 player, AdBreakState state, AdPlacementInfo info) {
        AdBreakStateMachine history = player.adStateMachine;
        history.transitionTo(state);
        player.hasActiveBreak = !AdBreakState.isAdBreakNone(state);
        player.eventLogger.logAdBreakState(player);
        for (AdSlotListener listener : player.playbackListeners.snapshot()) {
            if (listener.isActive()) {
                listener.onSlotUpdated(history.currentState, history.pendingState, history.previousState, info);
            } else {
                player.playbackListeners.removeListener(listener);
            }
        }
    }

    /** Shows the ad after the transition, or closes the break when it has no ad story. */
    public static void showAd(AdBreakStateMachine2 player) {
        if (player.storyHolder == null) {
            player.eventLogger.logAdStatus(player);
            closeBreak(player);
            return;
        }
        player.breakIndex++;
        player.adStateMachine.isAdShown = true;
        player.lastAdTimeMs = player.clock.now();
        player.resumedAt = player.lastAdTimeMs;
        player.totalElapsedMs = 0L;
        player.elapsedMs = 0L;
        player.positionMs = player.getPositionMs();
        AdPlacementInfo info = new AdPlacementInfo();
        info.placement = player.getPlacement();
        info.isPlaying = true;
        transitionTo(player, AdBreakState.AD_BREAK, info);
    }

    /** Ends the break: the ad counts as complete and the player goes back to the host video. */
    public static void finishTransition(AdBreakStateMachine2 player) {
        player.adStateMachine.isAdComplete = true;
        player.breakEnded = true;
        player.isBreakEnded = true;
        player.lastEndTime = player.clock.now();
        player.addPlayedTime(player.lastEndTime);
        player.lastBreakTime = player.lastEndTime;
        AdPlacementInfo info = new AdPlacementInfo();
        info.placement = player.getPlacement();
        transitionTo(player, AdBreakState.AD_BREAK_NONE, info);
        closeBreak(player);
    }

    /** Drops the break's pending steps and its ad, and marks the history finished. */
    public static void closeBreak(AdBreakStateMachine2 player) {
        player.stateHandler.removeCallbacksAndMessages(null);
        player.breakStarted = false;
        player.waitingForAd = false;
        player.pollStartMs = -1L;
        player.adStateMachine.isFinished = true;
        player.lastVideoId = player.videoId;
        player.updateAdState(null, player.hostStoryProps, null);
    }

    /** Puts the break back to its first state, so the next break starts clean. */
    public static void resetBreak(AdBreakStateMachine2 player) {
        closeBreak(player);
        player.endReason = AdBreakEndReason.NONE;
        player.skipReason = null;
        player.seekPosition = -1L;
        player.startPositionMs = -1L;
        player.retryScheduled = false;
        player.breakEnded = false;
        player.isBreakEnded = false;
        player.adBreakInfo = null;
        player.placement = null;
        player.visibilityState = VisibilityState2.IDLE;
        player.adStateMachine.isFinished = false;
        player.adStateMachine.isAdShown = false;
        player.adStateMachine.isAdComplete = false;
        player.adStateMachine.isIndicatorShown = false;
        player.updateFetchState(-1, AdFetchState.NONE);
        setState(player, AdBreakState.AD_BREAK_NONE);
    }

    /** A break message carries the new visibility of the break (an Integer) or its end reason. */
    public static void handleBreakMessage(AdBreakStateMachine2 player, Message msg) {
        if (msg.obj instanceof AdBreakEndReason) {
            player.end((AdBreakEndReason) msg.obj);
        } else if (msg.obj instanceof Integer) {
            player.visibilityState = (Integer) msg.obj;
            player.isExpanded = VisibilityState2.EXPANDED.equals(msg.obj);
        }
    }
}
