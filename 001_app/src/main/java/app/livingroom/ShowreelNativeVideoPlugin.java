/*
 * Renders a keyframe animation layer through a LithoView on top of a rich video player, with one
 * session id for each load. onParamsUpdated reads the media attributes, logging identifiers,
 * sponsored data and thumbnail from the player params. It enables the plugin only when the
 * attributes parse, and then wires listeners, the analytics funnel, the state tracker, the
 * component and a load timeout. setupPlugin builds the component through the renderer provider and
 * mounts it in the LithoView that setupViews found. Play and pause requests can be stored as a
 * pending action while no animation drawable is attached. onReset undoes the load-time state and
 * assigns a fresh session id.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLShowreelNativeClientName;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;
import com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus;
import com.facebook.video.engine.api.VideoDataSource;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Acts as animator listener and update listener for the animation drawable, so it keeps the latest
 * animated fraction and logs keyframe played and stopped events. Nearly every field below is
 * filled by onParamsUpdated and cleared again by onReset.
 */
public final class ShowreelNativeVideoPlugin extends VideoPlugin2 implements Animator.AnimatorListener, VideoPluginCallbacks, ValueAnimator.AnimatorUpdateListener, HeartbeatListener {
    public static final String TAG = "ShowreelNativeVideoPlugin";
    /**
     * Read from the player's plugin params during a load and used only by setupPlugin for the
     * vp_ap_on analytics value. It is replaced only when the params carry a plugin-param map.
     */
    public PlaybackEligibilityChecker storyProps;
    public GatekeeperStore analytics;
    public LoggingHelper keyframeAnalytics;
    /**
     * Regenerated on every load and every reset. The timeout runnable, player listener and
     * component callback take the value current when they are built, so after a reset they hold an
     * older id than this field.
     */
    public String sessionId = UuidGenerator.get().toString();
    /**
     * Read from experiment config when a load starts with no drawable attached; onReset sets it
     * back to 0.
     */
    public long timeoutMs;
    public Runnable timeoutRunnable;
    /**
     * Main-thread handler for the load timeout. onReset clears every callback and message on it,
     * not just the timeout.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PlayerStateSubscriber9 playListener = new PlayerStateSubscriber9(this, this);
    public final AfterVideoPlayedSubscriber pauseListener = new AfterVideoPlayedSubscriber(this, this);
    public final ShowreelEventSubscriber eventSubscriber = new ShowreelEventSubscriber(this, this);
    private final ShowreelGlobalEventListener playerEventListener = new ShowreelGlobalEventListener(this);
    /**
     * Set true as the first step of onParamsUpdated and false in onReset.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Supplies the random sequence number that pairs the start and end of the analytics session
     * funnel.
     */
    private final SecureRandom random = new SecureRandom();
    public PlayerEventSubscriber3 playerListener;
    public ShowreelAttributes attributes;
    public GraphQLShowreelNativeClientName clientName;
    public ShowreelLogger logger;
    public ShowreelGatekeeper gatekeeper;
    public GatekeeperStore2 videoConfig;
    public ShowreelRendererProvider componentFactory;
    /**
     * True only when the latest load parsed valid attributes. It gates the funnel end in onReset
     * and the result of shouldIntercept.
     */
    public boolean pluginEnabled;
    /**
     * Animation drawable. While it is null and no error flag is set, getShowreelNativePlayerState
     * reports LOADING.
     */
    public AnimatableDrawable player;
    /**
     * Any one of these three flags makes the reported plugin state ERROR, whatever the drawable
     * holds.
     */
    public boolean hasPlaybackError;
    public boolean hasUnloadError;
    public boolean hasLoadError;
    /**
     * Play request held by interceptPlay. interceptPause and onReset clear it.
     */
    public PendingPlayAction pendingAction;
    /**
     * Last fraction reported by the drawable's animator. It scales the drawable duration in
     * getShowreelNativePlayerCurrentPositionMs.
     */
    private float animatedFraction;
    private String thumbnailUrl;
    public ShowreelNativeLoggingIdentifiers loggingIdentifiers;
    public ShowreelComponentContext componentContext;
    public LithoView lithoView;
    public ScopeSnapshot lazyDependencies;
    public ShowreelHeartbeatTracker heartbeatTracker;
    public PlayerStateTracker playerStateTracker;
    public EventBus7 globalEventBus;
    public ShowreelTimeoutManager timeoutManager;

    /**
     * Resolves every collaborator from the context's service locator, so they exist before any
     * load.
     */
    public ShowreelNativeVideoPlugin(Context ctx) {
        super(ctx, null, 0);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.lazyDependencies = new ScopeSnapshot(1, serviceLocator);
        this.analytics = MobileConfigProvider.get(serviceLocator);
        this.logger = new ShowreelLogger(serviceLocator);
        this.keyframeAnalytics = new LoggingHelper(serviceLocator);
        this.gatekeeper = new ShowreelGatekeeper(serviceLocator);
        this.heartbeatTracker = new ShowreelHeartbeatTracker(serviceLocator);
        this.playerStateTracker = new PlayerStateTracker(serviceLocator);
        this.globalEventBus = EventBus7.getInstance(serviceLocator);
        this.timeoutManager = new ShowreelTimeoutManager(serviceLocator);
        this.videoConfig = GatekeeperProvider.get(serviceLocator);
        this.componentFactory = new ShowreelRendererProvider(serviceLocator);
        this.componentContext = new ShowreelComponentContext(getContext());
        // Plugin reuse is turned off for this plugin.
        setAllowPluginReuse(false);
        // Subscribes the same three subscribers that onParamsUpdated subscribes again on each
        // enabled load.
        subscribeEvents(new VideoPlayerEventSubscriber[]{this.playListener, this.pauseListener, this.eventSubscriber});
    }

    /**
     * Copies the plugin's current session id, thumbnail, attributes, identifiers and analytics
     * helper into a fresh builder. If the context already holds a component, its key becomes the
     * global key. The session id goes into a new AtomicReference, so each call takes a snapshot of
     * the id at that moment.
     */
    public static ShowreelBaseComponent buildComponentParams(ShowreelNativeVideoPlugin i, ShowreelComponentContext ji) {
        ShowreelComponentBuilder builder = new ShowreelComponentBuilder(ji.appContext);
        ShowreelBaseComponent component = ji.component;
        if (component != null) {
            builder.globalKey = component.key;
        }
        builder.sessionIdRef = new AtomicReference<>(i.sessionId);
        builder.thumbnailUrl = i.thumbnailUrl;
        builder.attributes = i.attributes;
        builder.loggingIdentifiers = i.loggingIdentifiers;
        builder.keyframeAnalytics = i.keyframeAnalytics;
        return builder;
    }

    /**
     * True when either side has failed: the underlying video player reports ERROR, or one of the
     * plugin's own error flags is set, which makes getShowreelNativePlayerState return the error
     * string.
     */
    public static boolean isPlayerErrored(ShowreelNativeVideoPlugin i) {
        return i.getVideoPlayerState() == PlayerState2.ERROR || StringUtil.equals(i.getShowreelNativePlayerState(), "SHOWREEL_NATIVE_PLAYER_STATE_ERROR");
    }

    /**
     * Returns null while no rich video player is attached. Callers such as the playerType logging
     * in onParamsUpdated must allow for that.
     */
    public static PlayerType getPlayerType(ShowreelNativeVideoPlugin i) {
        RichVideoPlayer videoPlayer = i.richVideoPlayer;
        if (videoPlayer != null) {
            return videoPlayer.getPlayerType();
        }
        return null;
    }

    @Override
    public final void onReset() {
        getPlayerType(this);
        ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIdentifiers;
        // Off the main thread the call is only reported, and the reset still goes on.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            ((ErrorReporter7) ServiceLocator.getLazy(0, 16967, this.lazyDependencies)).report(TAG, "onUnload is not running on ui thread");
        }
        // Ends the session funnel only when a load enabled the plugin. It uses the same sequence
        // number that onParamsUpdated passed to startFunnel.
        if (this.pluginEnabled) {
            LoggingHelper helper = this.keyframeAnalytics;
            helper.funnelLogger.endFunnel(AnalyticsEvent5.SESSION, helper.sequenceNumber);
        }
        // Both unregistrations undo the registrations made on an enabled load.
        this.globalEventBus.unregister(this.playerEventListener);
        PlayerStateTracker tracker = this.playerStateTracker;
        tracker.bus.unregister(tracker);
        // A new id here makes callbacks created during the previous load carry an id that no
        // longer matches this field.
        this.sessionId = UuidGenerator.get().toString();
        this.loaded.set(false);
        // Drops the pending load-timeout runnable together with anything else posted on this
        // handler.
        this.mainHandler.removeCallbacksAndMessages(null);
        PlayerEventSubscriber3 listener = this.playerListener;
        if (listener != null) {
            // The listener is detached from the player only if a player is still attached, but the
            // reference is cleared either way.
            RichVideoPlayer videoPlayer = this.richVideoPlayer;
            if (videoPlayer != null) {
                videoPlayer.removePlayerListener(listener);
            }
            this.playerListener = null;
        }
        this.componentFactory.release();
        this.heartbeatTracker.stop();
        // Cancels the progress poll that the timeout manager may have posted on its own handler.
        this.timeoutManager.handler.removeCallbacksAndMessages(null);
        this.timeoutRunnable = null;
        this.timeoutMs = 0;
        this.animatedFraction = 0.0f;
        this.pendingAction = null;
        this.pluginEnabled = false;
        this.hasPlaybackError = false;
        this.hasUnloadError = false;
        this.hasLoadError = false;
        this.attributes = null;
        this.clientName = null;
        this.thumbnailUrl = null;
        this.loggingIdentifiers = null;
        AnimatableDrawable drawable = this.player;
        // Detaches this plugin from the animator before dropping the drawable, so a later animator
        // callback cannot update the fraction or log for a reset plugin.
        if (drawable != null) {
            drawable.animator.removeListener(this);
            this.player.animator.removeUpdateListener(this);
            this.player = null;
        }
        LithoView view = this.lithoView;
        if (view != null) {
            // onLoad makes the view visible again only when the plugin is enabled.
            view.setVisibility(View.GONE);
            this.lithoView.setVisibilityHint(false);
        }
        // The superclass reset runs only after all plugin state is cleared.
        super.onReset();
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        GQLTypeModelWTreeShape1S0000000 graphQLBrandedContentSponsoredData;
        ShowreelAttributes attrs;
        // Each begin is matched by the end in the finally block, so an exception still closes the
        // trace section.
        TraceSection.begin("ShowreelNativeVideoPlugin.onLoad");
        try {
            // Marked loaded before the superclass handles the params.
            this.loaded.set(true);
            super.onParamsUpdated(richVideoPlayerParams, z);
            // Each load gets a fresh session id. The logging identifiers, timeout runnable,
            // listener and tracker built below all take this value.
            this.sessionId = UuidGenerator.get().toString();
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                ((ErrorReporter7) ServiceLocator.getLazy(0, 16967, this.lazyDependencies)).report(TAG, "onLoad is not running on ui thread");
            }
            this.loggingIdentifiers = new ShowreelNativeLoggingIdentifiers(richVideoPlayerParams.getVideoId(), this.sessionId);
            GraphQLMedia graphQLMedia2 = FeedUnitExtractor.extractMedia(richVideoPlayerParams);
            if (graphQLMedia2 != null) {
                this.loggingIdentifiers.trackingId = ((BaseModelWithTree) graphQLMedia2).getString2(1878901667, 300);
                try {
                    // The attributes are built from two strings of the media. If the media is
                    // missing or the attributes are invalid, the value is null, which later leaves
                    // the plugin disabled.
                    attrs = new ShowreelAttributes(((BaseModelWithTree) graphQLMedia2).getString2(-180214992, 293), ((BaseModelWithTree) graphQLMedia2).getString2(951530617, 292));
                } catch (InvalidAttributesException e) {
                    Logger2.error(TAG, "onLoad failed: Attributes is invalid", e);
                    attrs = null;
                }
            } else {
                Logger2.warn(TAG, "onLoad failed: Can't get GraphQLMedia");
                attrs = null;
            }
            this.attributes = attrs;
            if (graphQLMedia2 != null) {
                this.clientName = graphQLMedia2.getShowreelNativeClientName();
            }
            // A missing story-props object or story is turned into an exception and logged.
            // Sponsored data then stays null and no ad id is set.
            try {
                FeedProps feedProps = FeedUnitExtractor.extractStoryProps(richVideoPlayerParams);
                if (feedProps == null) {
                    throw new MissingStoryException("Host video story is missing story props");
                }
                GraphQLStory storyAttachment = (GraphQLStory) feedProps.storyAttachment;
                if (storyAttachment == null) {
                    throw new MissingStoryException("Story is missing in story props");
                }
                graphQLBrandedContentSponsoredData = storyAttachment.getSponsoredData();
            } catch (MissingStoryException e) {
                Logger2.error(TAG, "setupPlugin: Can't get sponsored data from RichVideoPlayerParams", e);
                graphQLBrandedContentSponsoredData = null;
            }
            if (graphQLBrandedContentSponsoredData != null) {
                this.loggingIdentifiers.adId = graphQLBrandedContentSponsoredData.getString(23);
            } else {
                Logger2.warn(TAG, "setupPlugin: Can't get sponsored data from RichVideoPlayerParams");
            }
            // Being enabled at this point means the earlier load was never reset. That case is
            // only logged as an error, and loading goes on.
            if (this.pluginEnabled) {
                this.logger.log(StringUtil2.join("videoId: ", getVideoPlayerVideoId()), "onLoad: plugin is enabled before initialized", ShowreelLogger.getClientName(this.clientName), "ERROR", this.attributes, this.loggingIdentifiers);
            }
            // Inline players do not use the thumbnail
            if (graphQLMedia2 != null && getPlayerType(this) != PlayerType.INLINE) {
                try {
                    if (graphQLMedia2 == null) {
                        throw new MissingStoryException("getThumbnailImageFromMedia: GraphQLMedia is null");
                    }
                    GraphQLImage image = graphQLMedia2.getThumbnail();
                    if (image != null) {
                        this.thumbnailUrl = image.getUri();
                    } else {
                        throw new MissingStoryException("getThumbnailImageFromMedia: GraphQLImage is null");
                    }
                } catch (MissingStoryException e2) {
                    Logger2.error(TAG, "setupPlugin: Can't get thumbnail image.", e2);
                }
            }
            // The thumbnail flag is true only for a non-null, non-empty URL. Inline players skip
            // the lookup above.
            this.keyframeAnalytics.thumbnailEnabled = !StringUtil.isNullOrEmpty(this.thumbnailUrl);
            getPlayerType(this);
            boolean z2 = false;
            if (this.attributes != null) {
                z2 = true;
            }
            // Valid attributes are the only thing that decides whether this load enables the
            // plugin.
            this.pluginEnabled = z2;
            if (!z2) {
                // When this flag is on, an invalid load also triggers a full reset. Because
                // onReset clears the identifiers and attributes, the report that follows then
                // carries nulls.
                boolean z3 = this.logger.gatekeepers.getBoolean(390, false);
                if (z3) {
                    onReset();
                }
                this.logger.log("videoId: " + getVideoPlayerVideoId() + " forceUnload: " + z3, "onLoad: attributes are not valid", ShowreelLogger.getClientName(this.clientName), "REPORT", this.attributes, this.loggingIdentifiers);
            } else {
                getVideoPlayerVideoId();
                // A video id mismatch between the params and the attached player is only logged,
                // and setup continues.
                if (!TextUtils.equals(richVideoPlayerParams.getVideoId(), getVideoPlayerVideoId())) {
                    this.logger.log(StringUtil2.joinAll("VideoPlayer.videoId: ", getVideoPlayerVideoId(), ", RichVideoPlayerParams.videoId: ", richVideoPlayerParams.getVideoId()), "MISMATCH_VIDEO_ID", ShowreelLogger.getClientName(this.clientName), "ERROR", this.attributes, this.loggingIdentifiers);
                }
                GraphQLShowreelNativeClientName graphQLShowreelNativeClientName = this.clientName;
                // A null client name and an unrecognized enum value are both logged as warnings,
                // and setup is not stopped.
                if (graphQLShowreelNativeClientName == null) {
                    this.logger.log("null", "Invalid client name", ShowreelLogger.getClientName(null), "WARN", this.attributes, this.loggingIdentifiers);
                } else if (graphQLShowreelNativeClientName.equals(GraphQLShowreelNativeClientName.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) {
                    this.logger.log(graphQLShowreelNativeClientName.toString(), "Invalid client name", ShowreelLogger.getClientName(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
                }
                if (richVideoPlayerParams.pluginParams != null) {
                    this.storyProps = (PlaybackEligibilityChecker) richVideoPlayerParams.pluginParams.get(StringTable.$const$string(153));
                }
                // The runnable and the listener take the session id of this load.
                this.timeoutRunnable = new KeyframesLoadTimeoutRunnable(this, this.sessionId);
                this.playerListener = new PlayerEventSubscriber3(this, this.sessionId);
                // Subscribes again to the same three subscribers as the constructor, after any
                // reset on this load.
                subscribeEvents(new VideoPlayerEventSubscriber[]{this.playListener, this.pauseListener, this.eventSubscriber});
                this.globalEventBus.register(this.playerEventListener);
                LoggingHelper helper = this.keyframeAnalytics;
                String str2 = "null";
                // If no player is attached, the literal string "null" is recorded as the player
                // type.
                helper.playerType = getPlayerType(this) != null ? getPlayerType(this).value : str2;
                // Feature flags are copied into the analytics helper once per load, so later
                // logging uses the values read at load time.
                helper.hardwareAccelerationOff = this.gatekeeper.gatekeepers.getBoolean(392, false);
                helper.interactionEventEnabled2 = this.logger.gatekeepers.getBoolean(398, false);
                helper.interactionEventEnabled = this.logger.gatekeepers.getBoolean(396, false);
                helper.backgroundPauseEnabled = this.logger.gatekeepers.getBoolean(391, false);
                helper.sessionIdCheckEnabled = this.logger.gatekeepers.getBoolean(395, false);
                helper.timeSmoothingOff = this.logger.gatekeepers.getBoolean(393, false);
                helper.comProV2Enabled = this.gatekeeper.gatekeepers.getBoolean(402, false);
                LoggingHelper funnelHelper = this.keyframeAnalytics;
                // The random sequence number is stored on the helper so that onReset can end the
                // same funnel instance that starts here.
                long nextLong = this.random.nextLong();
                String clientName2 = ShowreelLogger.getClientName(this.clientName);
                funnelHelper.sequenceNumber = nextLong;
                funnelHelper.projectName = clientName2;
                funnelHelper.funnelLogger.startFunnel(AnalyticsEvent5.SESSION, nextLong);
                PlayerStateTracker tracker = this.playerStateTracker;
                String str3 = this.sessionId;
                String clientName3 = ShowreelLogger.getClientName(this.clientName);
                ShowreelAttributes trackerAttributes = this.attributes;
                ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIdentifiers;
                PlayerType playerType = getPlayerType(this);
                // Sets up the tracker for this session, restarts its clock at now with STATE_NONE
                // and no error, and only then registers it on the bus so the events it receives
                // come after its fields are set.
                tracker.sessionId = str3;
                tracker.clientName = clientName3;
                tracker.attributes = trackerAttributes;
                tracker.loggingIdentifiers = showreelNativeLoggingIdentifiers;
                tracker.playerType = playerType;
                tracker.startTimeMs = tracker.clock.now();
                tracker.state = "STATE_NONE";
                tracker.lastError = null;
                tracker.bus.register(tracker);
                // While the views are not set up, only they are made; inflateView then builds the
                // component itself.
                if (!this.pluginReady) {
                    inflateView();
                } else {
                    setupPlugin(richVideoPlayerParams);
                }
                // The view is shown only for an enabled load with views in place; onReset hides it
                // again.
                if (this.pluginEnabled && this.lithoView != null) {
                    this.lithoView.setVisibility(View.VISIBLE);
                    this.lithoView.setVisibilityHint(true);
                    LithoView view = this.lithoView;
                    // A config flag dims the view to half opacity and tints it.
                    if (this.videoConfig.getBoolean(1161, false)) {
                        view.setAlpha(0.5f);
                        ViewTintHelper.applyTint(view, -65281);
                    }
                }
                // Start the load timeout while no player is attached yet
                if (this.player == null) {
                    ExperimentConfig3 experimentConfig3 = (ExperimentConfig3) this.analytics;
                    // Timeout duration comes from experiment config. The runnable fires on the
                    // main handler unless a reset removes it first.
                    this.timeoutMs = experimentConfig3.getLong(563538363941276L);
                    Runnable runnable = this.timeoutRunnable;
                    if (runnable != null) {
                        this.mainHandler.postDelayed(runnable, this.timeoutMs);
                    } else {
                        Logger2.logf(TAG, "%s. %s", new Object[]{"[onLoad] Start timeout timer failed", "mTimeoutRunnable is null"});
                        this.logger.log("mTimeoutRunnable is null", "[onLoad] Start timeout timer failed", ShowreelLogger.getClientName(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
                    }
                }
                ShowreelTimeoutManager manager = this.timeoutManager;
                String str4 = this.sessionId;
                WeakReference<ShowreelNativeVideoPlugin> weakReference = new WeakReference<>(this);
                ShowreelAttributes timeoutAttributes = this.attributes;
                // The progress poll starts only when this gate is on. It holds the plugin through
                // a weak reference, and its first run is 500 ms later.
                if (manager.gatekeeper.gatekeepers.getBoolean(405, false)) {
                    manager.playerRef = weakReference;
                    manager.attributes = timeoutAttributes;
                    manager.timer = new ShowreelTimer(str4);
                    manager.handler.postDelayed(new ProgressPollRunnable(manager, 500L), 500L);
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Returns false after logging when the params carry no media; otherwise the media check in
     * ShowreelLogger decides.
     */
    public final boolean hasValidMedia(RichVideoPlayerParams params) {
        GraphQLMedia media = FeedUnitExtractor.extractMedia(params);
        if (media == null) {
            this.logger.log(ErrorMessages.messageOf(new NullPointerException(StringConstants2.$const$string(999))), "setupPlugin: Can't get media data from RichVideoPlayerParams", ShowreelLogger.getClientName(this.clientName), "ERROR", this.attributes, this.loggingIdentifiers);
            return false;
        }
        return ShowreelLogger.isValidMedia(media);
    }

    /**
     * Returns position divided by duration as a fraction. With the player reporting 3000 ms of
     * 10000 ms, the result is 0.3. If the player duration is not positive, the drawable's duration
     * in seconds is used instead: 1500 ms against a 5 s drawable also gives 0.3. With no
     * controller, or neither duration available, the result is 0.
     */
    public final float getPlaybackProgress(AnimatableDrawable drawable) {
        PlaybackStatus status = this.playbackController;
        if (status != null) {
            status.getCurrentPositionMs();
            this.playbackController.getVideoDurationMs();
            // The position is cast to float first, so the division is in floating point and does
            // not truncate to 0.
            if (this.playbackController.getVideoDurationMs() > 0) {
                return ((float) ((PlaybackStatus) this.playbackController).getCurrentPositionMs()) / this.playbackController.getVideoDurationMs();
            }
            if (drawable != null) {
                return ((PlaybackStatus) this.playbackController).getCurrentPositionMs() / (drawable.videoInfo.durationSeconds * 1000.0f);
            }
        } else {
            Logger2.logFormatted(TAG, "Can't get current progress from RichVideoPlayer, use default value %f instead", new Object[]{0.0f});
            this.logger.log("controller == null", StringUtil2.joinWithFloat("getVideoPlayerCurrentProgress: Can't get current progress from RichVideoPlayer, use default value ", 0.0f, " instead"), ShowreelLogger.getClientName(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
        }
        return 0.0f;
    }

    public final void interceptPause(PlayReason reason) {
        // Unless gate 396 is on, only user-initiated or autoplay pauses clear the pending play
        // action. Any other reason is logged and the pending action is kept.
        if (!this.logger.gatekeepers.getBoolean(396, false) && reason != PlayReason.USER_INITIATED && reason != PlayReason.AUTO_PLAY) {
            this.logger.log("triggerType: " + reason, "Intercept pause action with unexpected trigger type.", ShowreelLogger.getClientName(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
        } else {
            this.pendingAction = null;
        }
        // The pause is forwarded as a request on the player's event bus only when gate 391 is on,
        // and only if that bus exists.
        if (this.logger.gatekeepers.getBoolean(391, false)) {
            VideoPlayerEventBus playerEventBus = this.eventBus;
            if (playerEventBus == null) {
                Logger2.warn(TAG, "Can't post RVPRequestPausingEvent because mRichVideoPlayerEventBus is null");
                this.logger.log("mRichVideoPlayerEventBus is null", "Can't post RVPRequestPausingEvent", ShowreelLogger.getClientName(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
                return;
            }
            playerEventBus.dispatchEvent(new PauseRequestEvent(reason));
        }
    }

    public final void interceptPlay(PlayReason reason, int i) {
        // The play request is stored and not performed here. It is kept only for user-initiated or
        // autoplay reasons, or for any reason when gate 396 is on.
        if (this.logger.gatekeepers.getBoolean(396, false) || reason == PlayReason.USER_INITIATED || reason == PlayReason.AUTO_PLAY) {
            this.pendingAction = new PendingPlayAction(reason, i);
            return;
        }
        // For other reasons the request is logged and any earlier pending action is left
        // unchanged.
        this.logger.log("triggerType: " + reason, "Intercept play action with unexpected trigger type.", ShowreelLogger.getClientName(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
    }

    /**
     * A disabled plugin never intercepts. An enabled one with player and event bus present
     * intercepts only while no drawable is attached. If either is missing, the case is logged and
     * gate 398 decides.
     */
    public final boolean shouldIntercept() {
        boolean z = true;
        if (this.pluginEnabled) {
            RichVideoPlayer videoPlayer = this.richVideoPlayer;
            if (videoPlayer != null && this.eventBus != null) {
                return this.player != null ? false : z;
            }
            String message = StringFormatUtil.formatStrLocaleSafe("shouldIntercept error, RichVideoPlayer == null: %s, RichVideoPlayerEventBus == null: %s", String.valueOf(videoPlayer == null), String.valueOf(this.eventBus != null ? false : z));
            Logger2.info(TAG, message);
            this.logger.log(message, "shouldIntercept error", ShowreelLogger.getClientName(this.clientName), "WARN", this.attributes, this.loggingIdentifiers);
            return this.logger.gatekeepers.getBoolean(398, false);
        }
        return false;
    }

    /**
     * Returns null before a load or after a reset, and the literal "null" when identifiers exist
     * but no ad id was found.
     */
    public String getAdId() {
        if (this.loggingIdentifiers == null) {
            return null;
        }
        String adId = this.loggingIdentifiers.adId;
        return adId == null ? "null" : adId;
    }

    /**
     * Returns -1 when the heartbeat tracker holds no status yet; otherwise the tracker's
     * exceed-threshold count.
     */
    public Long getExceedThresholdCount() {
        return this.heartbeatTracker.statusRef.get() == null ? -1L : ((ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus) this.heartbeatTracker.statusRef.get()).mExceedThresholdCount;
    }

    /**
     * Layout resource inflated for this plugin; setupViews then looks up the LithoView inside it.
     */
    public int getLayoutToInflate() {
        return 2132215862;
    }

    public String getLogContextTag() {
        return TAG;
    }

    /**
     * Position in ms is the drawable duration scaled by the animated fraction. A 4 s drawable at
     * fraction 0.25 gives 1000 ms. The result is null without a drawable or its video info.
     */
    public Long getShowreelNativePlayerCurrentPositionMs() {
        if (this.player == null || this.player.videoInfo == null) {
            return null;
        }
        return Long.valueOf((long) (this.player.videoInfo.durationSeconds * 1000.0f * this.animatedFraction));
    }

    /**
     * Error takes priority over loaded, which takes priority over loading. So a drawable with any
     * error flag set still reports ERROR.
     */
    public String getShowreelNativePlayerState() {
        if (this.hasPlaybackError || this.hasLoadError || this.hasUnloadError) {
            return "SHOWREEL_NATIVE_PLAYER_STATE_ERROR";
        }
        if (this.player != null) {
            return "SHOWREEL_NATIVE_PLAYER_STATE_LOADED";
        }
        return "SHOWREEL_NATIVE_PLAYER_STATE_LOADING";
    }

    /**
     * Converts the drawable's duration from seconds to ms, for example 2.5 s to 2500.0. The result
     * is null without a drawable or its video info.
     */
    public Float getShowreelNativeVideoDurationMs() {
        if (this.player == null || this.player.videoInfo == null) {
            return null;
        }
        ShowreelVideoInfo videoInfo = this.player.videoInfo;
        if (videoInfo != null) {
            return Float.valueOf(videoInfo.durationSeconds * 1000.0f);
        }
        return null;
    }

    public String getVideoId() {
        if (this.loggingIdentifiers == null) {
            return null;
        }
        String videoId = this.loggingIdentifiers.videoId;
        return videoId == null ? "null" : videoId;
    }

    /**
     * These getters return null while no playback controller or rich video player is attached.
     */
    public Float getVideoPlaybackVideoDurationMs() {
        if (this.playbackController == null) {
            return null;
        }
        return Float.valueOf((float) this.playbackController.getVideoDurationMs());
    }

    public Long getVideoPlayerCurrentPositionMs() {
        if (this.playbackController == null) {
            return null;
        }
        return Long.valueOf((long) this.playbackController.getCurrentPositionMs());
    }

    public PlayerState2 getVideoPlayerState() {
        if (this.playbackController == null) {
            return null;
        }
        return this.playbackController.getPlayerState();
    }

    public String getVideoPlayerVideoId() {
        if (this.richVideoPlayer == null) {
            return null;
        }
        return this.richVideoPlayer.getVideoId();
    }

    /**
     * Returns null if the player, its params or their video data is missing.
     */
    public VideoDataSource getVideoSource() {
        if (this.richVideoPlayer == null || this.richVideoPlayer.getRichVideoPlayerParams() == null || this.richVideoPlayer.getRichVideoPlayerParams().videoData == null) {
            return null;
        }
        return this.richVideoPlayer.getRichVideoPlayerParams().videoData.dataSource;
    }

    /**
     * Cancel and end log the same keyframes_stopped event with the current identifiers.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        LoggingHelper helper = this.keyframeAnalytics;
        ShowreelAttributes attrs = this.attributes;
        ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIdentifiers;
        AnalyticsParams params = AnalyticsParams.create();
        LoggingHelper.addIdentifierParams(helper, params, attrs, showreelNativeLoggingIdentifiers);
        LoggingHelper.logEvent(helper, StringUtil2.join("keyframes_", "stopped"), params);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LoggingHelper helper = this.keyframeAnalytics;
        ShowreelAttributes attrs = this.attributes;
        ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIdentifiers;
        AnalyticsParams params = AnalyticsParams.create();
        LoggingHelper.addIdentifierParams(helper, params, attrs, showreelNativeLoggingIdentifiers);
        LoggingHelper.logEvent(helper, StringUtil2.join("keyframes_", "stopped"), params);
    }

    /**
     * Repeat and start log the same keyframes_played event. Only start also records the animated
     * fraction.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
        LoggingHelper helper = this.keyframeAnalytics;
        ShowreelAttributes attrs = this.attributes;
        ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIdentifiers;
        AnalyticsParams params = AnalyticsParams.create();
        LoggingHelper.addIdentifierParams(helper, params, attrs, showreelNativeLoggingIdentifiers);
        LoggingHelper.logEvent(helper, StringUtil2.join("keyframes_", "played"), params);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The fraction is read only from ValueAnimator instances; other animators leave the stored
        // value as it was.
        if (animator instanceof ValueAnimator) {
            this.animatedFraction = ((ValueAnimator) animator).getAnimatedFraction();
        }
        LoggingHelper helper = this.keyframeAnalytics;
        ShowreelAttributes attrs = this.attributes;
        ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIdentifiers;
        AnalyticsParams params = AnalyticsParams.create();
        LoggingHelper.addIdentifierParams(helper, params, attrs, showreelNativeLoggingIdentifiers);
        LoggingHelper.logEvent(helper, StringUtil2.join("keyframes_", "played"), params);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.animatedFraction = valueAnimator.getAnimatedFraction();
    }

    /**
     * Mounts the keyframe component for the current load. With no attributes it only logs an error
     * and mounts nothing.
     */
    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
        TraceSection.begin("ShowreelNativeVideoPlugin.setupPlugin");
        try {
            if (this.attributes == null) {
                String str = "setupPlugin failed: Invalid Showreel Native Attributes";
                Logger2.info(TAG, str);
                this.logger.log("", str, ShowreelLogger.getClientName(this.clientName), "ERROR", this.attributes, this.loggingIdentifiers);
            } else {
                LoggingHelper helper = this.keyframeAnalytics;
                PlaybackEligibilityChecker eligibilityChecker = this.storyProps;
                // vp_ap_on is added only when an eligibility checker was found in the plugin
                // params.
                Boolean bool = eligibilityChecker != null ? eligibilityChecker.isEligibleWithoutBlockers() : null;
                PlayerState2 playerState = getVideoPlayerState();
                ShowreelAttributes attrs = this.attributes;
                ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIdentifiers;
                AnalyticsParams params = AnalyticsParams.create();
                if (bool != null) {
                    params.put("vp_ap_on", bool);
                }
                LoggingHelper.addIdentifierParams(helper, params, attrs, showreelNativeLoggingIdentifiers);
                LoggingHelper.addFlagParams(helper, params);
                // Logs the LOADING state twice: once under the keyframes-only key, and once
                // combined with the underlying player's state, which may be null.
                LoggingHelper.logEvent(helper, LoggingHelper.keyframesStateKey("SHOWREEL_NATIVE_PLAYER_STATE_LOADING"), params);
                LoggingHelper.logEvent(helper, LoggingHelper.combinedStateKey("SHOWREEL_NATIVE_PLAYER_STATE_LOADING", playerState), params);
                TraceSection.begin("ShowreelNativeVideoPlugin.setupPlugin.createComponent");
                ShowreelComponent component;
                try {
                    // The component gets the session id, a weak reference to this plugin and a
                    // callback bound to the same session id, so it follows the load that created
                    // it.
                    component = this.componentFactory.createComponent(this.sessionId, this.componentContext, ShowreelLogger.getClientName(this.clientName), this.attributes, this.loggingIdentifiers, this.thumbnailUrl, new WeakReference<>(this), this.keyframeAnalytics, new ComponentCallback(this, this.sessionId), this.logger.gatekeepers.getBoolean(399, false));
                } finally {
                    TraceSection.end();
                }
                // Relies on setupViews having set lithoView before this runs.
                LithoView view = this.lithoView;
                ShowreelComponentContext componentContext = this.componentContext;
                ComponentTree componentTree = view.getComponentTree();
                // The first mount builds a tree with synchronous layout and no incremental mount.
                // Later loads only swap the root component of the existing tree.
                if (componentTree == null) {
                    ComponentTree.Builder create = ComponentTree.create(componentContext, component);
                    create.asyncLayout = false;
                    create.incrementalMount = false;
                    view.setComponentTree(create.build());
                    return;
                }
                componentTree.setRoot(component);
            }
        } finally {
            TraceSection.end();
        }
    }

    public void setupViews(View view) {
        // The cast fails if the view under this id is not a LithoView. The view is tinted right
        // after the lookup.
        this.lithoView = (LithoView) view.findViewById(2131303783);
        ViewTintHelper.applyTint(this.lithoView, -16777216);
    }
}
