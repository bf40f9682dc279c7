/*
 * Drives the watch-and-more video player, which sits in a container above browsing content.
 * initialize binds a player view built from one of a story's attachments, wires up controls,
 * slideshow plugins, CTA references and a state listener, and sizes the container. release logs
 * the format change and playback, mutes and pauses the player, and clears the per-session fields.
 * Between the two, scroll (setVolumeRange), touch, orientation and lifecycle calls use playerTop,
 * playerBottom, visibleBottom and scrolledAway to decide when to intercept touches, pause or
 * resume. Most getters return 0, false or null when the view or player is absent.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class WatchAndMoreVideoController implements WatchAndMorePlayer, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.watchandmore.WatchAndMoreGrootVideoPlayerController";
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(WatchAndMoreVideoController.class);
    /**
     * visibleBottom, playerTop and playerBottom are vertical pixel positions.
     * shouldInterceptTouchEvent accepts y values from playerTop to visibleBottom inclusive.
     * setVolumeRange moves visibleBottom, and a portrait configuration change resets all three.
     */
    public float visibleBottom;
    public float playerTop;
    public float playerBottom;
    /**
     * Set by initialize. It is used as the player's top layout margin and as playerTop after a
     * portrait change.
     */
    public int topMargin;
    /**
     * Set to the screen width by initialize.
     */
    public int playerWidth;
    /**
     * Computed only on a portrait change, as the screen width divided by the aspect ratio clamped
     * to at least 1.
     */
    public int playerHeight;
    public FeedProps feedProps;
    public PlayReason playReason;
    public PlayerOrigin playerOrigin;
    public RichVideoPlayerParams richVideoPlayerParams;
    public PlayerLogListener callback;
    public Integer entryPoint;
    /**
     * Set true when the player is scrolled more than half its video height out of view. While
     * true, onResume does not restart playback.
     */
    public boolean scrolledAway;
    private ViewGroup container;
    private LogContext logContext;
    private FullScreenListener fullScreenListener;
    private PlayerStateListener playerStateListener;
    /**
     * Passed to durationResolver when the player params' endIndex is computed.
     */
    private Integer durationOverride;
    private String sourceTag;
    private boolean isLandscape;
    /**
     * Set true by initialize.
     */
    public boolean isActive = false;
    /**
     * The ScopedInjector lookups below use indices 0, 1 and 2 of this scope.
     */
    public ServiceLocatorScope serviceScope;
    private final VideoPerfLogger videoPerfLogger;
    private final APAProviderShape0S0000000 logContextProvider;
    public final WatchAndMoreSessionState sessionState;
    public final ScreenMetrics2 screenConfig;
    private final TrackingCodesProvider storyParser;
    private final DurationResolver durationResolver;
    private final ImageSizeHelper coverImageFetcher;
    private final APAProviderShape0S0000000 paramsProvider;
    public final WatchAndMoreVideoPlayerImpl playerView;
    public final PlayerCoordinator playerCoordinator;
    private final SlideshowController slideshowController;
    private final ControlsHelper controlsHelper;
    public final VideoEventLogger videoEventLogger;
    public final PlayerCtaController ctaController;
    public final WatchAndMoreEventLogger gestureLogger;
    /**
     * -1 means the story itself rather than one attachment. It selects the attachment and decides
     * which story keys go into the additional data.
     */
    public int attachmentIndex;
    public LoggingParams loggingParams;

    public WatchAndMoreVideoController(InjectorLike injectorLike, Context context, WatchAndMoreVideoPlayerImpl playerView, PlayerCoordinator playerCoordinator, ImageSizeHelper coverImageFetcher, APAProviderShape0S0000000 paramsProvider, ControlsHelper controlsHelper, VideoEventLogger videoEventLogger, PlayerCtaController ctaController, APAProviderShape0S0000000 slideshowProvider, WatchAndMoreEventLogger gestureLogger, LoggingParams loggingParams) {
        this.serviceScope = new ServiceLocatorScope(3, injectorLike);
        this.videoPerfLogger = VideoPerfLogger.getInstance((InjectorContext) injectorLike);
        this.logContextProvider = VideoPlayerProviderFactory.createProvider(injectorLike);
        this.sessionState = new WatchAndMoreSessionState(injectorLike);
        this.screenConfig = ScreenMetrics2.getInstance(injectorLike);
        this.storyParser = TrackingCodesProvider.getInstance(injectorLike);
        this.durationResolver = new DurationResolver(injectorLike);
        context.getSystemService("audio");
        this.coverImageFetcher = coverImageFetcher;
        this.paramsProvider = paramsProvider;
        this.playerView = playerView;
        this.playerCoordinator = playerCoordinator;
        SlideshowHost slideshowHost = new SlideshowHost(this);
        SlideshowController slideshowController;
        try {
            slideshowController = new SlideshowController(slideshowProvider, slideshowHost);
        } catch (Throwable throwable) {
            throw throwable;
        }
        this.slideshowController = slideshowController;
        this.controlsHelper = controlsHelper;
        this.videoEventLogger = videoEventLogger;
        this.ctaController = ctaController;
        this.gestureLogger = gestureLogger;
        // Stays -1 until initialize sets it.
        this.attachmentIndex = -1;
        this.loggingParams = loggingParams;
    }

    /**
     * Static, but reads the controller's attachmentIndex, entryPoint, durationOverride and
     * logContext, and may replace logContext as a side effect. Returns null when feedProps is
     * null, no attachment exists at attachmentIndex, or that attachment has no media.
     */
    public static RichVideoPlayerParams createRichVideoPlayerParams(WatchAndMoreVideoController watchAndMoreVideoController, FeedProps feedProps) {
        RichVideoPlayerParams richVideoPlayerParams = null;
        if (feedProps != null) {
            GraphQLStoryAttachment attachment = CallToActionUtil.getAttachmentAt((GraphQLStory) feedProps.payload, watchAndMoreVideoController.attachmentIndex);
            if (attachment != null) {
                FeedProps attachmentProps = feedProps.withAttachment(attachment);
                GraphQLMedia media = attachment.AHP();
                if (media != null) {
                    VideoPlayerParamsBuilder2 playerParamsFactory = watchAndMoreVideoController.paramsProvider.A3I(attachmentProps, media);
                    VideoPlayerParamsBuilder createPlayerParamsBuilder = playerParamsFactory.createPlayerParamsBuilder(true, false, playerParamsFactory.videoConfig.isSilent());
                    // endIndex is whatever durationResolver derives from the entry point, the
                    // override, the media's AHS() and an AHA() lookup on the media.
                    createPlayerParamsBuilder.endIndex = watchAndMoreVideoController.durationResolver.resolve(watchAndMoreVideoController.entryPoint, watchAndMoreVideoController.durationOverride, media.AHS(), ((BaseModelWithTree) media).AHA(801632180, 70));
                    VideoPlayerParams buildPlayerParams = createPlayerParamsBuilder.buildPlayerParams();
                    CoverImageParams coverImageParams = watchAndMoreVideoController.coverImageFetcher.buildCoverImageParams(media, MediaSizeType.SIZE_LARGE);
                    int mediaWidth = media.AHU();
                    int mediaHeight = media.AHQ();
                    // The 1.0 factor forces floating division. For example, 1280 by 720 gives
                    // 1.777…, where plain int division would give 1. A zero height yields 0.0
                    // instead of dividing by zero.
                    Double aspectRatio = mediaHeight != 0 ? 1.0 * mediaWidth / mediaHeight : 0.0;
                    ImmutableMap.Builder builder = ImmutableMap.builder();
                    builder.put("CoverImageParamsKey", coverImageParams);
                    HashMap hashMap = new HashMap<>();
                    Integer entryPoint = watchAndMoreVideoController.entryPoint;
                    // DISMISSIBLE adds one of two flags, chosen by the experiment. CLOSABLE or its
                    // alternate adds "CanCloseWatchAndMore", and any other entry point adds none.
                    if (entryPoint == WatchEntryPoints.DISMISSIBLE) {
                        hashMap.put(AttachmentExperiments.useCloseAction() ? "CanCloseWatchAndMore" : "CanDismissWatchAndMoreVideoPlayer", true);
                    } else if (entryPoint == WatchEntryPoints.CLOSABLE || entryPoint == WatchEntryPoints.CLOSABLE_ALTERNATE) {
                        hashMap.put("CanCloseWatchAndMore", true);
                    }
                    builder.putAll(hashMap);
                    int attachmentIndex = watchAndMoreVideoController.attachmentIndex;
                    // For -1 the whole story goes under "GraphQLStoryProps". Otherwise the index
                    // and the story go under two table-provided keys.
                    if (attachmentIndex == -1) {
                        builder.put("GraphQLStoryProps", feedProps);
                    } else {
                        builder.put(StringTable.$const$string(10), attachmentIndex);
                        builder.put(StringTable.$const$string(11), feedProps);
                    }
                    // When tracking codes exist, a valid existing context with a different
                    // tracking node is copied with the new node. In every other case, including an
                    // equal node or an invalid context, a fresh context is created from the node.
                    // Without tracking codes the current context is kept.
                    JsonNode node = watchAndMoreVideoController.storyParser.getTrackingCodes(feedProps);
                    if (node != null) {
                        LogContext logContext = watchAndMoreVideoController.logContext;
                        if (logContext != null && ComponentKeyFactory.isValid(logContext) && !JsonNodeUtil.areEqual(logContext.getTrackingNode(), node)) {
                            watchAndMoreVideoController.logContext = VideoPlayerProviderFactory.withNode(watchAndMoreVideoController.logContext, node);
                        } else {
                            watchAndMoreVideoController.logContext = watchAndMoreVideoController.logContextProvider.<VideoPlayerProviderFactory>A0G(watchAndMoreVideoController.storyParser).createLogContext(node);
                        }
                    }
                    // Guava's ImmutableMap rejects null values, so the key is added only when a
                    // context exists.
                    if (watchAndMoreVideoController.logContext != null) {
                        builder.put("LogContext", watchAndMoreVideoController.logContext);
                    }
                    CoverPlayerConfigBuilder coverPlayerConfigBuilder = new CoverPlayerConfigBuilder();
                    coverPlayerConfigBuilder.videoPlayerParams = buildPlayerParams;
                    coverPlayerConfigBuilder.aspectRatio = aspectRatio;
                    coverPlayerConfigBuilder.setAdditionalData(builder.build());
                    coverPlayerConfigBuilder.callerContext = CALLER_CONTEXT;
                    richVideoPlayerParams = coverPlayerConfigBuilder.build();
                }
            }
        }
        return richVideoPlayerParams;
    }

    @Override
    public final boolean isFullscreenAvailable() {
        return this.playerView != null;
    }

    @Override
    public final void initialize(PersistentState playerEnvironment, ControllerTypePair hostCallback, int topMargin, int anchorHeight, int anchorTop, FeedProps feedProps, ViewGroup viewGroup, PlayerOrigin origin, PlayReason playReason, Integer entryPoint, PanelPositionInterface ctaHost, int attachmentIndex, LogContext logContext, PlayerLogListener callback, String sourceTag, Integer durationOverride) {
        // The five required arguments are checked before any field changes, so a null throws
        // NullPointerException and leaves the controller untouched.
        Preconditions.checkNotNull(feedProps);
        Preconditions.checkNotNull(viewGroup);
        Preconditions.checkNotNull(origin);
        Preconditions.checkNotNull(playReason);
        Preconditions.checkNotNull(entryPoint);
        this.attachmentIndex = attachmentIndex;
        this.playReason = playReason;
        this.container = viewGroup;
        // The stored origin carries the normalized surface plus the watch-and-browse surface name.
        // The raw origin goes to playerCoordinator further down.
        this.playerOrigin = new PlayerOrigin(VideoSurface.normalize(origin.surface), VideoSurface.WATCH_AND_BROWSE.toString());
        this.feedProps = feedProps;
        this.entryPoint = entryPoint;
        this.logContext = logContext;
        this.durationOverride = durationOverride;
        // Can be null when the story has no attachment at attachmentIndex or that attachment has
        // no media. It is bound either way; release then skips the format change logging.
        RichVideoPlayerParams richVideoPlayerParams = this.richVideoPlayerParams = createRichVideoPlayerParams(this, feedProps);
        this.topMargin = topMargin;
        this.callback = callback;
        this.sourceTag = sourceTag;
        this.isActive = true;
        ((WatchAndGoLogger) ScopedInjector.get(0, 32919, this.serviceScope)).active = true;
        PlayerLayoutCallback playerLayoutCallback = new PlayerLayoutCallback(this, anchorTop, anchorHeight, entryPoint, hostCallback);
        WatchAndMoreVideoPlayerImpl playerView = this.playerView;
        PlayerOrigin playerOrigin2 = this.playerOrigin;
        // The attachment is looked up again with the same index and may be null, as with the
        // params.
        GraphQLStoryAttachment attachment = CallToActionUtil.getAttachmentAt((GraphQLStory) this.feedProps.payload, this.attachmentIndex);
        // MATCH_PARENT width and WRAP_CONTENT height, pushed down by topMargin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, this.topMargin, 0, 0);
        playerView.bind(richVideoPlayerParams, playerOrigin2, playReason, attachment, layoutParams, playerLayoutCallback);
        WatchAndMoreVideoPlayerImpl playerView2 = this.playerView;
        ViewGroup viewGroup2 = this.container;
        if (viewGroup2 != null) {
            viewGroup2.addView(playerView2.view);
        }
        SlideshowController slideshowController = this.slideshowController;
        // The slideshow works on story-level props, whatever the attachment index.
        slideshowController.storyProps = FeedProps.of((GraphQLStory) this.feedProps.payload);
        ControlsHelper controlsHelper = this.controlsHelper;
        // The slideshow plugins are registered only on the first initialization; later sessions
        // only refresh the helper.
        if (!controlsHelper.initialized) {
            controlsHelper.registerPlugins(new ControlsPlugin[]{(ControlsPlugin) (Object) new SlideshowPlaybackPlugin(slideshowController), (ControlsPlugin) (Object) new SlideshowProgressPlugin(slideshowController)});
        } else {
            controlsHelper.refresh();
        }
        // Kept in a field so release can unsubscribe the same instance. If there is no player yet,
        // nothing is subscribed.
        PlayerStateListener playerStateListener = this.playerStateListener = new PlayerStateListener(this);
        GrootPlayer grootPlayer = this.playerView.player;
        if (grootPlayer != null) {
            grootPlayer.subscribe(playerStateListener);
        }
        if (this.fullScreenListener != null) {
            this.fullScreenListener.onEnter(PlayReason.BY_USER);
        }
        this.playerCoordinator.playerOrigin = origin;
        PlayerCtaController playerCtaController = this.ctaController;
        // Weak references let the CTA controller reach the view, coordinator and host without
        // keeping them alive.
        playerCtaController.playerViewRef = new WeakReference<>(this.playerView);
        playerCtaController = this.ctaController;
        playerCtaController.coordinatorRef = new WeakReference<>(this.playerCoordinator);
        this.ctaController.hostCallbackRef = new WeakReference<>(hostCallback);
        playerCtaController = this.ctaController;
        // With a null ctaHost, any host reference set by an earlier session is left in place.
        if (ctaHost != null) {
            playerCtaController.ctaHostRef = new WeakReference<>(ctaHost);
        }
        this.ctaController.sourceTag = this.sourceTag;
        // The container is stretched to the full screen height, and playerWidth records the screen
        // width.
        this.container.getLayoutParams().height = ((ScreenMetrics) (Object) this.screenConfig).getScreenHeight();
        this.container.requestLayout();
        this.playerWidth = ((ScreenMetrics) (Object) this.screenConfig).getScreenWidth();
    }

    @Override
    public final void release() {
        // Negative positions are clamped to 0. The start position is the smaller of the last start
        // and the current position; for example, current 4000 and last start 6000 give 4000.
        int currentPositionMs = this.playerView.getCurrentPositionMs();
        if (currentPositionMs < 0) {
            currentPositionMs = 0;
        }
        int lastStartPosition = this.playerView.getLastStartPosition();
        if (lastStartPosition < 0) {
            lastStartPosition = 0;
        }
        int startPositionMs = lastStartPosition > currentPositionMs ? currentPositionMs : lastStartPosition;
        PlaybackStateBuilder newBuilder = new PlaybackStateBuilder();
        GrootPlayer grootPlayer = this.playerView.player;
        // With no player the snapshot reads as paused and not buffering.
        newBuilder.paused = !(grootPlayer != null ? grootPlayer.isPlaying() : false);
        GrootPlayer grootPlayer2 = this.playerView.player;
        newBuilder.buffering = grootPlayer2 != null ? grootPlayer2.buffering.get() : false;
        newBuilder.positionMs = currentPositionMs;
        newBuilder.startPositionMs = startPositionMs;
        newBuilder.reason = PlayReason.BY_INLINE_FULLSCREEN_TRANSITION;
        newBuilder.isSeeking = false;
        PlaybackState build = newBuilder.build();
        this.loggingParams.viewRef = new WeakReference<>(this.playerView.view);
        this.loggingParams.playerType = PlayerType.WATCH_AND_BROWSE;
        // Both log calls run only if params were built. They depend on feedProps, playerOrigin and
        // playReason still being set, so they must come before the fields are cleared below. The
        // played event reads the position again instead of using the snapshot.
        if (this.richVideoPlayerParams != null && this.richVideoPlayerParams.videoPlayerParams != null) {
            VideoPlayerParams videoPlayerParams = this.richVideoPlayerParams.videoPlayerParams;
            this.videoEventLogger.logPlayerFormatChanged(ArrayNodeFactory.create(this.feedProps), PlayerType.INLINE_PLAYER, PlayerType.WATCH_AND_BROWSE, videoPlayerParams.videoId, this.playerOrigin, this.playReason.value, build.positionMs, build.startPositionMs, videoPlayerParams, this.loggingParams, null, true);
            VideoEventLogger videoEventLogger = this.videoEventLogger;
            ArrayNode arrayNode = ArrayNodeFactory.create(this.feedProps);
            String value = PlayReason.BY_PLAYER.value;
            int currentPositionMs2 = this.playerView.getCurrentPositionMs();
            VideoPlayerParams videoPlayerParams2 = this.richVideoPlayerParams.videoPlayerParams;
            videoEventLogger.logVideoPlayedAsync(arrayNode, PlayerType.WATCH_AND_BROWSE, value, currentPositionMs2, videoPlayerParams2.videoId, this.playerOrigin, videoPlayerParams2);
        }
        ServiceLocatorScope serviceLocatorScope = this.serviceScope;
        VideoFeatureFlags videoFeatureFlags = (VideoFeatureFlags) ScopedInjector.get(1, 32988, serviceLocatorScope);
        // If resetCacheOnExit is set, the PlaybackCacheConfig at scope index 2 is reset and no
        // exit is marked. Otherwise an exit event is marked only when the logger was activated and
        // logWatchAndGoExit is set, with a null video id if there are no params.
        boolean resetCacheOnExit = videoFeatureFlags.resetCacheOnExit;
        if (resetCacheOnExit) {
            if (resetCacheOnExit) {
                ((PlaybackCacheConfig) ScopedInjector.get(2, 32989, serviceLocatorScope)).reset();
            }
        } else {
            WatchAndGoLogger watchAndGoLogger = (WatchAndGoLogger) ScopedInjector.get(0, 32919, serviceLocatorScope);
            if (watchAndGoLogger.active && videoFeatureFlags.logWatchAndGoExit) {
                RichVideoPlayerParams richVideoPlayerParams = this.richVideoPlayerParams;
                VideoPlayerParams videoPlayerParams3;
                String videoId;
                if (richVideoPlayerParams != null && (videoPlayerParams3 = richVideoPlayerParams.videoPlayerParams) != null) {
                    videoId = videoPlayerParams3.videoId;
                } else {
                    videoId = null;
                }
                watchAndGoLogger.markEvent(videoId, 33226754, (short) 4, true, null);
            }
        }
        // Unsubscribes the listener added by initialize, then mutes the player, pauses it with the
        // transition reason and sets its player type. Each step is skipped if the player is gone.
        GrootPlayer grootPlayer3 = this.playerView.player;
        if (grootPlayer3 != null) {
            grootPlayer3.unsubscribe(this.playerStateListener);
        }
        GrootPlayer grootPlayer4 = this.playerView.player;
        if (grootPlayer4 != null) {
            grootPlayer4.setVolume(0.0f);
        }
        GrootPlayer grootPlayer5 = this.playerView.player;
        if (grootPlayer5 != null) {
            grootPlayer5.pause(PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
        }
        GrootPlayer grootPlayer6 = this.playerView.player;
        if (grootPlayer6 != null) {
            grootPlayer6.setPlayerType(PlayerType.WATCH_AND_BROWSE);
        }
        // Drops the view and coordinator references and resets the CTA flow state. The host
        // callback and CTA host references are left set.
        PlayerCtaController playerCtaController = this.ctaController;
        playerCtaController.playerViewRef = null;
        playerCtaController.coordinatorRef = null;
        playerCtaController.mode = 1;
        playerCtaController.hasStarted = false;
        playerCtaController.isExpanded = false;
        // The listener receives the snapshot taken at the top of this method.
        if (this.fullScreenListener != null) {
            this.fullScreenListener.onExit(PlayReason.BY_USER, build);
        }
        this.controlsHelper.clear();
        WatchAndMoreVideoPlayerImpl playerView = this.playerView;
        // The view is removed from the container before the container reference is cleared.
        if (this.container != null) {
            this.container.removeView(playerView.view);
        }
        this.container = null;
        this.playReason = null;
        this.playerOrigin = null;
        this.feedProps = null;
        this.playerTop = 0.0f;
        this.playerBottom = 0.0f;
        this.visibleBottom = 0.0f;
        this.topMargin = 0;
        this.richVideoPlayerParams = null;
        this.entryPoint = null;
        this.scrolledAway = false;
        this.playerStateListener = null;
        this.logContext = null;
        // Releases the LithoView, detaches its component tree and drops the view and player
        // references. After that, player-guarded methods return their fallbacks, such as 0, false
        // or UNPREPARED.
        WatchAndMoreVideoPlayerImpl playerView2 = this.playerView;
        LithoView lithoView = playerView2.view;
        if (lithoView != null) {
            lithoView.A0W();
            playerView2.view.setComponentTree(null);
            playerView2.view = null;
        }
        playerView2.player = null;
    }

    /**
     * Asks the player directly, while getCurrentPositionMs goes through the view wrapper. Both
     * return 0 without a view or player.
     */
    public final int getPlaybackPositionMs() {
        if (this.playerView != null && this.playerView.player != null) {
            return this.playerView.player.getCurrentPositionMs();
        }
        return 0;
    }

    /**
     * Reads the player's atomic last-reported position rather than querying the player.
     */
    public final int getLastReportedPositionMs() {
        if (this.playerView != null && this.playerView.player != null) {
            return this.playerView.player.lastReportedPositionMs.get();
        }
        return 0;
    }

    public final int getCurrentPositionMs() {
        if (this.playerView == null) {
            return 0;
        }
        return this.playerView.getCurrentPositionMs();
    }

    /**
     * Returns 0 when there is no view or the view has no video size yet; the same holds for
     * getVideoHeight.
     */
    @Override
    public final int getVideoWidth() {
        ImageDimensions size = this.playerView == null ? null : this.playerView.getVideoSize();
        return size == null ? 0 : size.width;
    }

    @Override
    public final int getVideoHeight() {
        ImageDimensions size = this.playerView == null ? null : this.playerView.getVideoSize();
        return size == null ? 0 : size.height;
    }

    @Override
    public final int getVideoPositionMs() {
        return getCurrentPositionMs();
    }

    @Override
    public final int getPlayerWidth() {
        return this.playerWidth;
    }

    @Override
    public final boolean onBackPressed() {
        // Logs the video id, which is null without params, and clears the landscape flag. The
        // result is the CTA controller's onBackPressed result.
        String videoId = this.richVideoPlayerParams != null ? this.richVideoPlayerParams.getVideoId() : null;
        this.videoPerfLogger.logVideoIdEvent(videoId);
        if (this.isLandscape) {
            this.isLandscape = false;
        }
        return this.ctaController != null && this.ctaController.onBackPressed();
    }

    @Override
    public final void hide() {
    }

    @Override
    public final boolean isPlaying() {
        if (this.playerView == null) {
            return false;
        }
        if (this.playerView.player != null) {
            return this.playerView.player.isPlaying();
        }
        return false;
    }

    @Override
    public final boolean isBuffering() {
        if (this.playerView == null) {
            return false;
        }
        return this.playerView.player != null && this.playerView.player.buffering.get();
    }

    /**
     * Example: with playerTop 200 and visibleBottom 800, y = 500 is intercepted and y = 900 is
     * not. Both bounds are inclusive.
     */
    @Override
    public final boolean shouldInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.playerTop > motionEvent.getY() || motionEvent.getY() > this.visibleBottom) {
            return false;
        }
        return true;
    }

    /**
     * Only logs a fling event; it does not move the player.
     */
    @Override
    public final void onDrag(MotionEvent motionEvent, MotionEvent motionEvent2, float velocity) {
        this.gestureLogger.logEvent(WatchAndMoreEvent.ON_FLING_VIDEO_PLAYER);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, int distanceX, int distanceY, int velocityX, int velocityY) {
        // Never consumes a fling.
        return false;
    }

    /**
     * deltaY is the player's vertical offset. visibleBottom never rises above playerTop. For
     * example, playerTop 100, playerBottom 700 and deltaY -250 give 450, while deltaY -700 gives
     * max(100, 0) = 100.
     */
    @Override
    public final void setVolumeRange(float deltaX, float deltaY) {
        this.visibleBottom = Math.max(this.playerTop, this.playerBottom + deltaY);
        WatchAndMoreVideoPlayerImpl playerView = this.playerView;
        // Without a video size, neither branch runs, so scrolledAway keeps its old value.
        if (playerView != null && playerView != null && playerView.getVideoSize() != null) {
            // Scrolled less than half the video height out of view: resume unless controls are showing
            if (deltaY >= -playerView.getVideoSize().height >> 1) {
                GrootPlayer grootPlayer = playerView.player;
                // Playback resumes only when the player is not buffering, not already playing, and
                // the controls plugin is absent or hidden. It then plays with the swipe reason and
                // toggles the controls.
                if (grootPlayer != null ? !grootPlayer.buffering.get() : true) {
                    GrootPlayer grootPlayer2 = this.playerView.player;
                    if (grootPlayer2 != null ? !grootPlayer2.isPlaying() : true) {
                        WatchAndMoreVideoControlsPlugin plugin = (WatchAndMoreVideoControlsPlugin) WatchAndMoreVideoPlayerImpl.findPlugin(this.playerView, WatchAndMoreVideoControlsPlugin.class);
                        boolean controlsShown = plugin != null && plugin.controlsVisible;
                        if (!controlsShown) {
                            GrootPlayer grootPlayer3 = this.playerView.player;
                            if (grootPlayer3 != null) {
                                grootPlayer3.play(PlayReason.BY_USER_SWIPE);
                            }
                            VideoControlsView videoControlsView = (WatchAndMoreVideoControlsPlugin) WatchAndMoreVideoPlayerImpl.findPlugin(this.playerView, WatchAndMoreVideoControlsPlugin.class);
                            if (videoControlsView != null) {
                                videoControlsView.toggleControls();
                            }
                        }
                    }
                }
                this.scrolledAway = false;
            } else {
                // The pause and controls toggle happen only if the player was playing.
                // scrolledAway is set either way.
                this.scrolledAway = true;
                GrootPlayer grootPlayer = playerView.player;
                if (grootPlayer != null ? grootPlayer.isPlaying() : false) {
                    GrootPlayer grootPlayer2 = this.playerView.player;
                    if (grootPlayer2 != null) {
                        grootPlayer2.pause(PlayReason.BY_FLYOUT);
                    }
                    VideoControlsView videoControlsView = (WatchAndMoreVideoControlsPlugin) WatchAndMoreVideoPlayerImpl.findPlugin(this.playerView, WatchAndMoreVideoControlsPlugin.class);
                    if (videoControlsView != null) {
                        videoControlsView.toggleControls();
                    }
                }
            }
        }
    }

    /**
     * Subscribes only to the current player; with no player the call does nothing and the
     * subscriber is not remembered.
     */
    @Override
    public final void addListener(VideoPlayerEventSubscriber videoPlayerEventSubscriber) {
        if (this.playerView != null) {
            WatchAndMoreVideoPlayerImpl playerView = this.playerView;
            if (playerView.player != null) {
                playerView.player.subscribe(videoPlayerEventSubscriber);
            }
        }
    }

    @Override
    public final void setFullScreenListener(FullScreenListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    public final void removeListener(VideoPlayerEventSubscriber videoPlayerEventSubscriber) {
        if (this.playerView != null) {
            WatchAndMoreVideoPlayerImpl playerView = this.playerView;
            if (playerView.player != null) {
                playerView.player.unsubscribe(videoPlayerEventSubscriber);
            }
        }
    }

    @Override
    public final PlayerState2 getPlayerState() {
        if (this.playerView == null) {
            return null;
        }
        if (this.playerView.player != null) {
            return this.playerView.player.getPlayerState();
        }
        return PlayerState2.UNPREPARED;
    }

    @Override
    public final int getVideoDurationMs() {
        if (this.playerView != null) {
            WatchAndMoreVideoPlayerImpl playerView = this.playerView;
            if (playerView.player != null) {
                return playerView.player.getVideoDurationMs();
            }
        }
        return 0;
    }

    /**
     * Orientations 1 and 2 are Android's portrait and landscape constants. Other values change
     * nothing here, though the CTA controller is still told.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (this.playerView != null) {
            if (this.ctaController != null) {
                this.ctaController.onOrientationChanged(configuration.orientation);
            }
            if (configuration.orientation == 1) {
                this.isLandscape = false;
                // The params are rebuilt, and each build may also refresh logContext. After
                // release, feedProps is null, so the build returns null and playerHeight keeps its
                // old value.
                if (createRichVideoPlayerParams(this, this.feedProps) != null) {
                    double d = createRichVideoPlayerParams(this, this.feedProps).aspectRatio;
                    // Example: screen width 1080 and ratio 1.777 give 607. A tall video with ratio
                    // 0.5 is clamped to 1, giving 1080.
                    this.playerHeight = (int) (((ScreenMetrics) (Object) this.screenConfig).getScreenWidth() / Math.max(1.0d, d));
                }
                WatchAndMoreVideoPlayerImpl playerView = this.playerView;
                if (playerView.player != null) {
                    playerView.player.setPlayerType(PlayerType.WATCH_AND_BROWSE);
                }
                // Resets the band: with topMargin 100 and playerHeight 607, playerTop is 100 and
                // both playerBottom and visibleBottom are 707.
                this.visibleBottom = this.playerBottom = (this.playerTop = this.topMargin) + this.playerHeight;
                this.scrolledAway = false;
            } else if (configuration.orientation == 2) {
                this.isLandscape = true;
            }
        }
    }

    @Override
    public final void onPause() {
        // Pauses with the user reason, only while the view is attached.
        if (this.playerView != null && this.playerView.isAttached()) {
            WatchAndMoreVideoPlayerImpl playerView = this.playerView;
            PlayReason playReason = PlayReason.BY_USER;
            if (playerView.player != null) {
                playerView.player.pause(playReason);
            }
        }
    }

    @Override
    public final void onResume() {
        if (this.playerView != null && this.playerView.isAttached()) {
            GrootPlayer grootPlayer = this.playerView.player;
            // Restarts with the flyout reason only when the view is attached, the player is not
            // playing and the player was not scrolled away.
            if ((grootPlayer != null ? !grootPlayer.isPlaying() : true) && !this.scrolledAway) {
                WatchAndMoreVideoPlayerImpl playerView = this.playerView;
                PlayReason playReason = PlayReason.BY_FLYOUT;
                if (playerView.player != null) {
                    playerView.player.play(playReason);
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.gestureLogger.logEvent(WatchAndMoreEvent.ON_TOUCH_VIDEO_PLAYER);
        // Every touch is logged. Because && short-circuits, only touches inside the band are
        // passed to the container, and the result is whether the container handled them.
        return shouldInterceptTouchEvent(motionEvent) && this.container.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void setLooping(boolean z) {
    }
}
