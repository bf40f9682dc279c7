/*
 * Manages one video player view inside a host container: initialize builds the player parameters
 * from the story props, adds the view, plugins and a subscriber, starts playback, logs the format
 * change and records the collapsed height, the snap threshold and the touch band. The touch
 * callbacks resize the player between the collapsed height and the window height.
 * shouldInterceptTouchEvent, onFling, onDrag, onTouchEvent and setVolumeRange share the touch
 * fields and the isFullscreen and isDraggingDown flags, and settle through snapToState with a
 * Scroller plus a ValueAnimator. Lifecycle and orientation callbacks pause or resume playback and
 * start or stop the watch-and-go session. release reverses initialize and must follow it.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.feed.video.fullscreen.FullscreenCallToActionEndscreenPlugin;
import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;
import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The controller module of the WatchAndMore module that does all of the core work
 */
public final class WatchAndMoreRichVideoPlayerController implements WatchAndMorePlayer, CallerContextable {

    /* Constants */
    private static final CallerContext callerContext = CallerContext.A05(WatchAndMoreRichVideoPlayerController.class);

    /* Injections */
    public ScopeSnapshot componentProvider;

    /**
     * Only used by onBackPressed, which logs the current video id or null.
     */
    private final VideoPerfLogger playerPerfLogger;


    /**
     * Used in buildPlayerParams to create a fresh LogContext from tracking codes.
     */
    private final APAProviderShape0S0000000 playerProviderFactory;
    public final SessionState watchAndGoSession;
    /**
     * Every read casts this to ScreenMetrics3 for display and window sizes, so the injected
     * instance must be that subtype or each cast throws ClassCastException.
     */
    public final ScreenMetrics2 screenSize;
    /**
     * Supplies the tracking-code JSON that buildPlayerParams folds into the LogContext.
     */
    private final TrackingCodesProvider storyStateHelper;
    /**
     * Its resolve result becomes the params builder's endIndex, computed from playerType,
     * playerPurpose and two media values.
     */
    private final DurationResolver videoSizeHelper;


    /**
     * Produces the cover image request stored under CoverImageParamsKey.
     */
    private final ImageSizeHelper imageFetcher;
    /**
     * Its A3I result is the builder that buildPlayerParams starts from.
     */
    private final APAProviderShape0S0000000 playerPlugins;
    /**
     * release calls releasePlayer on it once the player has been paused and reset.
     */
    private final PlayerFactory playerFactory;
    /**
     * The view added to and removed from containerView; its pluginHost becomes the player field.
     */
    public final WatchAndMoreRichVideoPlayer playerView;
    /**
     * initialize gives it the play origin, and the CTA controller gets a weak reference to it.
     */
    public final PlayerCoordinator playerTracker;
    /**
     * Source of the feature flags read in initialize.
     */
    private final ExperimentConfigs qeGatekeeper;
    /**
     * Wraps the injected provider with a ViewportCallback bound to this controller; initialize
     * sets its feedProps and hands it to the adapter items.
     */
    private final SlideshowController viewportTracker;
    /**
     * Gets its adapter items on the first initialize and is only refreshed afterwards; release
     * resets it.
     */
    private final ControlsHelper pluginHolder;
    /**
     * Receives every player-format-changed, played and paused log entry.
     */
    public final VideoEventLogger playerEventLogger;
    /**
     * initialize gives it weak references and the source tag; release clears them and puts its
     * state back to 1, collapsed and hidden.
     */
    public final PlayerCtaController playerCtaController;

    /**
     * Logs the touch and fling interaction events.
     */
    public final WatchAndMoreEventLogger eventLogger;



    /**
     * Computed in initialize; when true the player stays muted and the played and paused log calls
     * are skipped. release resets it to false.
     */
    public boolean shouldDisableSound;


    /* Helpers and containers */
    public AbrController statePlayerRecorder;
    /**
     * Drives the resize animations; startScroll is given the pixel distance as its duration in
     * milliseconds.
     */
    public Scroller scroller;
    /**
     * Reset to 0 in snapToState and before each height animation starts.
     */
    public int scrollState;
    /**
     * Runs from 0 to 1 while HeightAnimationListener applies the height change; cancelAnimations
     * cancels it and drops the reference.
     */
    private ValueAnimator heightAnimator;
    /**
     * Chooses the close or dismiss extra data and the extra log tags; null after release.
     */
    public Integer playerType;
    public PlayerOrigin playerOrigin;
    /**
     * Passed to the duration resolver and checked against the chevron-dismiss types in initialize.
     */
    private Integer playerPurpose;
    public PlayReason playReason;
    private LogContext logContext;
    // True while the user drags the player
    private boolean isTouchDragging;
    /**
     * True only when setLooping allowed it before initialize and the experiment config enables
     * watch-and-go.
     */
    public boolean isWatchAndGo;
    /**
     * Copied into the PlayerState built by release; refreshed from the view only for the looping
     * ad source tag.
     */
    public boolean shouldDisableProgressBar = false;


    /* Data used to manage the video throughout */
    public ViewGroup containerView;
    /**
     * Subscribed to the player in initialize and unsubscribed in release.
     */
    private PlayerListener playerListener;
    /**
     * Matched against the looping ad source tag to add the ad-break plugins and carry the
     * progress-bar flag.
     */
    public String sourceTag;
    /**
     * -1 means no specific attachment index; buildPlayerParams then stores the whole story props
     * under GraphQLStoryProps.
     */
    public int storyPosition;
    private Context context;
    private WatchAndGoController watchAndGoController;
    /**
     * Holds the watch-and-go player whose position is copied back into this player when a session
     * ends.
     */
    private PlayerPool watchAndGoSessionHolder;
    public PlayerLogListener playerCallback;
    /**
     * Only a FullScreenListener2 is kept; any other listener leaves this null.
     */
    private FullScreenListener2 stateListener;
    public FeedProps storyProps;
    public RichVideoPlayerParams playerParams;
    /**
     * The view's pluginHost; non-null only between initialize and release, and most methods here
     * check it first.
     */
    public RichVideoPlayer player;

    /**
     * Set by setLooping and read only by initialize, so it has to be set before initialize;
     * release resets it.
     */
    private boolean isWatchAndGoAllowed = false;
    /**
     * True after snapToState takes its expanding branch, false after enterFullscreen, adjustHeight
     * shrinking below window height, or release.
     */
    public boolean isFullscreen;
    /**
     * Read from config in initialize; when false, drags and flings are ignored.
     */
    public boolean isSwipeEnabled;
    /**
     * When false the fullscreen button handler is installed and landscape keeps the current
     * layout.
     */
    public boolean isInlineFullscreenEnabled;
    // Check if the fly out UI is shown so we can do the right state transition when we scroll
    private boolean isFlyoutShown;
    /**
     * Set in onFling from whether the current pointer is below the down event; snapToState expands
     * past the threshold only while this is true.
     */
    private boolean isDraggingDown;
    // Set when the watch and go session was stopped because the host was paused
    public boolean isPausedForWatchAndGo = false;
    // If the device is landscape
    private boolean isLandscape;


    // Threshold for entering fullscreen state
    private int snapThreshold;
    /**
     * The video view height from initialize, recomputed from aspect ratio on each switch to
     * portrait.
     */
    public int collapsedHeight;
    /**
     * Signed pixel distance handed to the scroller: negative when snapToState grows the player,
     * the grown-minus-collapsed difference when enterFullscreen shrinks it.
     */
    public int fullscreenOffset;
    /**
     * Set to the display width in initialize and returned by getPlayerWidth.
     */
    public int peekHeight;
    /**
     * Top margin of the player in pixels, also the top of the touch band.
     */
    public int collapsedTop;
    /**
     * Bottom of the touch band: base plus the latest drag offset, never below minTouchY.
     */
    private float maxTouchY;
    /**
     * Top of the touch band; touches above it are neither intercepted nor forwarded.
     */
    private float minTouchY;
    /**
     * Be the base of all clicks/drags/...
     * Used to compute the new max based on the drag
     */
    private float baseTouchY;

    /**
     * Takes some helpers from the injector and the rest as arguments; no player exists until
     * initialize runs.
     */
    public WatchAndMoreRichVideoPlayerController(InjectorContext injector,
                                                 final Context context,
                                                 WatchAndMoreRichVideoPlayer playerView,
                                                 PlayerCoordinator playerTracker,
                                                 ImageSizeHelper imageFetcher,
                                                 APAProviderShape0S0000000 playerPlugins,
                                                 PlayerFactory playerFactory,
                                                 ControlsHelper pluginHolder,
                                                 VideoEventLogger playerEventLogger,
                                                 ExperimentConfigs qeGatekeeper,
                                                 PlayerCtaController playerCtaController,
                                                 APAProviderShape0S0000000 viewportTracker,
                                                 WatchAndMoreEventLogger eventLogger,
                                                 PlayerPool watchAndGoSession,
                                                 WatchAndGoController watchAndGoController,
                                                 AbrController playerStateRecorder) {
        // The ServiceLocator.get calls below look up indices 0 to 2 in this snapshot.
        componentProvider = new ScopeSnapshot(3, injector);
        playerPerfLogger = VideoPerfLogger.getInstance(injector);
        playerProviderFactory = VideoPlayerProviderFactory.getInstance(injector);
        this.watchAndGoSession = new SessionState(injector);
        screenSize = ScreenMetrics2.getInstance(injector);
        storyStateHelper = TrackingCodesProvider.getInstance(injector);
        videoSizeHelper = new DurationResolver(injector);

        context.getSystemService(Context.AUDIO_SERVICE);
        this.imageFetcher = imageFetcher;
        this.playerPlugins = playerPlugins;
        this.playerFactory = playerFactory;
        this.playerView = playerView;
        this.playerTracker = playerTracker;
        this.qeGatekeeper = qeGatekeeper;
        // The callback holds this controller so viewport events can reach it.
        this.viewportTracker = new SlideshowController(viewportTracker, new ViewportCallback(this));
        this.pluginHolder = pluginHolder;
        this.playerEventLogger = playerEventLogger;
        this.playerCtaController = playerCtaController;
        this.eventLogger = eventLogger;
        // Starts as "no attachment index" until initialize supplies one.
        this.storyPosition = -1;
        this.watchAndGoSessionHolder = watchAndGoSession;
        this.watchAndGoController = watchAndGoController;
        this.statePlayerRecorder = playerStateRecorder;
        this.context = context;
        // Created once here; release keeps it, so later initialize calls reuse the same Scroller.
        scroller = new Scroller(context);
        scrollState = 0;
    }

    /**
     * Builds the cover-player config for the attachment at controller.storyPosition, or returns
     * null when feedProps is null, that attachment is missing, or it has no media. Besides its
     * result, it rewrites controller.logContext whenever tracking codes are present, so each call,
     * including the two calls in onConfigurationChanged, can replace that field. It reads
     * controller.playerType, playerPurpose and storyPosition, so those must be set before calling.
     */
    public static RichVideoPlayerParams buildPlayerParams(final WatchAndMoreRichVideoPlayerController controller, final FeedProps feedProps) {
        if (feedProps == null) return null;

        GraphQLStoryAttachment attachment = CallToActionUtil.getAttachmentAt((GraphQLStory) feedProps.value, controller.storyPosition);
        if(attachment == null) {
            return null;
        }

        // Child props scoped to the attachment are used for the video params; the outer story
        // props are what go into the extra data.
        FeedProps actualProps = feedProps.withChild(attachment);

        GraphQLMedia media = attachment.AHP();

        if(media == null) {
            return null;
        }

        // The first flag is true and the second false; the third takes the silence setting from
        // the builder's own video config.
        VideoPlayerParamsBuilder2 paramsBuilder = controller.playerPlugins.A3I(actualProps, media);
        VideoPlayerParamsBuilder videoParamsBuilder = paramsBuilder.createPlayerParamsBuilder(true, false, paramsBuilder.videoConfig.isSilent());
        videoParamsBuilder.endIndex = controller.videoSizeHelper.resolve(
                controller.playerType,
                controller.playerPurpose,
                media.AHS(),
                media.AHA(801632180, 70));
        VideoPlayerParams videoPlayerParams = videoParamsBuilder.buildParams();
        ImageRequest2 coverImageParams = controller.imageFetcher.getImageRequest(media, MediaSizeType.COVER);
        int videoWidth =  media.AHU();
        int videoHeight =  media.AHQ();

        // Width over height, e.g. 1280 by 720 gives about 1.78; a zero height yields 0.0 instead
        // of the Infinity or NaN the double division would give.
        final double aspectRatio = videoHeight != 0 ? 1.0 * videoWidth / videoHeight : 0.0;

        ImmutableMap.Builder<String, Object> extraDataBuilder = new ImmutableMap.Builder<>();
        extraDataBuilder.put("CoverImageParamsKey", coverImageParams);

        Map<String, Object> props = new HashMap<>();
        // Dismissible players get a close or a dismiss flag depending on the experiment; closable
        // and closable-inline players get the close flag; other types add no flag.
        if (controller.playerType == VisibilityState2.DISMISSIBLE) {
            if (AttachmentExperiments.useCloseAction()) {
                props.put("CanCloseWatchAndMore", true);
            } else {
                props.put("CanDismissWatchAndMoreVideoPlayer", true);
            }
        } else if (controller.playerType == VisibilityState2.CLOSABLE
                || controller.playerType == VisibilityState2.CLOSABLE_INLINE) {
            props.put("CanCloseWatchAndMore", true);
        }
        extraDataBuilder.putAll(props);
        // With an attachment index, the index and the props go under two keys from ConstStrings
        // instead of GraphQLStoryProps.
        if (controller.storyPosition == -1) {
            extraDataBuilder.put("GraphQLStoryProps", feedProps);
        } else {
            extraDataBuilder.put(ConstStrings.$const$string(10), controller.storyPosition);
            extraDataBuilder.put(ConstStrings.$const$string(11), feedProps);
        }

        // With no LogContext yet, none holding tracking codes, or one whose codes match, a new
        // LogContext is created from these codes; otherwise the existing one is updated with them.
        // With no codes the current LogContext is left as it is.
        JsonNode storyState = controller.storyStateHelper.getTrackingCodes(feedProps);
        if (storyState != null) {
            if (controller.logContext == null || !ImpressionLogger2.hasTrackingCodes(controller.logContext) || JsonNodes.hasSameContent(controller.logContext.getTrackingCodes(), storyState)) {
                controller.logContext = controller.playerProviderFactory.<VideoPlayerProviderFactory>A0G(controller.storyStateHelper).create(storyState);
            } else {
                controller.logContext = VideoPlayerProviderFactory.updateTrackingCodes(controller.logContext, storyState);
            }
        }
        // LogContext is added to the extra data only when one exists.
        if (controller.logContext != null) {
            extraDataBuilder.put("LogContext", controller.logContext);
        }

        CoverPlayerConfigBuilder configBuilder = new CoverPlayerConfigBuilder();
        configBuilder.videoPlayerParams = videoPlayerParams;
        configBuilder.aspectRatio = aspectRatio;
        configBuilder.setExtraData(extraDataBuilder.build());
        configBuilder.callerContext = callerContext;
        return configBuilder.build();
    }


    /**
     * Maps player type 1 to is_watch_and_shop and 5 to is_watch_and_local, each with value "1";
     * any other type gives null. The switch unboxes playerType, so it must not be null.
     */
    private static Map<String, String> buildExtraTags(Integer playerType) {
        String tagKey;
        switch (playerType) {
            case 1:
                tagKey = "is_watch_and_shop";
                break;
            case 5:
                tagKey = "is_watch_and_local";
                break;
            default:
                return null;
        }
        String isWatchAndShopVal = "1";

        Map<String, String> m = new HashMap<>();
        m.put(tagKey, isWatchAndShopVal);
        return m;
    }

    /**
     * The animator lasts twice the scroller's duration, so startScroll must be called first; an
     * offset of -800 gives 800 ms of scrolling and a 1600 ms animation.
     */
    private void startHeightAnimation() {
        heightAnimator = ValueAnimator.ofFloat(0, 1);
        heightAnimator.setDuration(scroller.getDuration() * 2);
        scrollState = 0;
        heightAnimator.addUpdateListener(new HeightAnimationListener(this));
        heightAnimator.start();
    }

    /**
     * Shrinks the player back to its collapsed height and clears isFullscreen; onBackPressed and
     * snapToState's non-expanding case reach it. Example: a 1800 px player with a 600 px collapsed
     * height gives an offset of 1200 and a 1200 ms scroll.
     */
    private void enterFullscreen() {
        // Read before any size change, while the layout still holds the expanded height.
        fullscreenOffset = player.getLayoutParams().height - collapsedHeight;
        setTouchBounds(collapsedTop, collapsedHeight);
        isFullscreen = false;

        // Position and start are captured before the player type changes so the log carries the
        // values from the expanded state.
        int originalPositionMs = player.getCurrentPositionMs();
        int originalStartPosition = player.getLastStartPosition();
        Map <String, String> extraTags = buildExtraTags(playerType);

        PlayerType prevPlayerType = PlayerType.WATCH_AND_BROWSE;
        PlayerType nextPlayerType = PlayerType.FULL_SCREEN_PLAYER;
        ArrayNode extraLoggingAttachments = ArrayNodeFactory.create(storyProps);
        statePlayerRecorder.playerRef = new WeakReference<>(player);
        statePlayerRecorder.playerType = nextPlayerType;
        statePlayerRecorder.playerParams = player.getRichVideoPlayerParams();
        playerEventLogger.logPlayerFormatChanged(extraLoggingAttachments, prevPlayerType, nextPlayerType, playerParams.videoPlayerParams.videoId, playerOrigin, PlayReason.BY_USER.value,
                originalPositionMs, originalStartPosition, playerParams.videoPlayerParams, statePlayerRecorder, extraTags, true);
        player.setPlayerType(PlayerType.WATCH_AND_BROWSE);

        // A zero offset gives a zero-length, zero-duration scroll.
        scroller.startScroll(0, 0, 0, fullscreenOffset, Math.abs(fullscreenOffset));
        startHeightAnimation();
        // isFullscreen is false here, so this hides the CTA plugin.
        updateCtaPlugin();
    }

    /**
     * Called before every new drag or snap so an old animation does not keep resizing the player;
     * Scroller.abortAnimation jumps the scroller to its final position.
     */
    private void cancelAnimations() {
        if (heightAnimator != null) {
            heightAnimator.cancel();
            heightAnimator = null;
        }
        if (scroller != null) {
            scroller.abortAnimation();
        }
    }

    /**
     * The CTA plugin is visible only while isFullscreen is true.
     */
    private void updateCtaPlugin() {
        playerView.setInFullscreen(isFullscreen);
        playerView.setIsInFullscreenForCTAButtonPlugin(isFullscreen);
        playerView.setCTAPluginVisibility(isFullscreen ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the touch band to run from the top down to top plus height, e.g. top 200 and height 600
     * give 200 to 800, and clears the flyout flag because the band starts undragged.
     */
    private final void setTouchBounds(int minTouchY, int collapsedHeight) {
        this.minTouchY = minTouchY;
        baseTouchY = minTouchY + collapsedHeight;
        maxTouchY = baseTouchY;
        isFlyoutShown = false;
    }

    /**
     * Logs a format change only when the two formats differ and the given player has params.
     * newFormat goes to the logger before originalFormat, and statePlayerRecorder records
     * originalFormat with a weak reference to this.player, not to the player argument.
     */
    private void notifyPlayerTypeChange(PlayerType newFormat, PlayerType originalFormat,
                                        PlayReason reason, RichVideoPlayer player, boolean isAutoplay) {
        if (player == null || player.getRichVideoPlayerParams() == null) return;
        if (originalFormat != newFormat) {
            VideoPlayerParams params = player.getRichVideoPlayerParams().videoPlayerParams;
            statePlayerRecorder.playerRef = new WeakReference<>(this.player);
            statePlayerRecorder.playerType = originalFormat;
            playerEventLogger.logPlayerFormatChanged(
                    params.trackingCodes, newFormat, originalFormat, player.getVideoId(),
                    player.getPlayerOrigin(), reason.value, player.getCurrentPositionMs(),
                    player.getLastStartPosition(), params, statePlayerRecorder, null,
                    isAutoplay);
        }
    }

    /**
     * Applies a drag delta to the player height only if the result stays at least collapsedHeight
     * and below twice the display height minus collapsedHeight; anything outside is ignored whole,
     * not clamped. With 600 collapsed, 1000 high and a delta of -500, the 500 result is rejected.
     * Shrinking below window height also clears fullscreen and hides the CTA.
     */
    public static void adjustHeight(WatchAndMoreRichVideoPlayerController controller, int scrollY) {
        if (controller.player == null) return;
        if (controller.player.getLayoutParams().height + scrollY >= controller.collapsedHeight &&
                controller.player.getLayoutParams().height + scrollY < 2 * ((ScreenMetrics3) (controller.screenSize)).getDisplayHeight() - controller.collapsedHeight) {
            controller.player.getLayoutParams().height += scrollY;
            controller.player.requestLayout();
            if (controller.player.getLayoutParams().height < ((ScreenMetrics3) controller.screenSize).getWindowHeight() && scrollY < 0) {
                controller.isFullscreen = false;
                controller.playerView.setInFullscreen(false);
                controller.playerView.setIsInFullscreenForCTAButtonPlugin(controller.isFullscreen);
                controller.playerView.setCTAPluginVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing in landscape. In portrait it grows the player to window height when forced by
     * either flag, or when the height is past snapThreshold during a downward drag; otherwise it
     * shrinks via enterFullscreen. With a 2000 px window and 600 px collapsed, snapThreshold is
     * 950, so a 1000 px player dragged down grows.
     */
    void snapToState(boolean fullscreen, boolean nearestSnap) {
        scrollState = 0;
        fullscreenOffset = 0;

        if (isLandscape) {
            return;
        }

        if ((player.getLayoutParams().height > snapThreshold && isDraggingDown) || fullscreen || nearestSnap) {
            // Negative distance still to grow, e.g. window 2000 and height 1200 give -800.
            fullscreenOffset = -(((ScreenMetrics3) screenSize).getWindowHeight() - player.getLayoutParams().height);

            // Since the touch bounds changed, update it
            setTouchBounds(collapsedTop, ((ScreenMetrics3) screenSize).getWindowHeight());
            isFullscreen = true;

            int originalPositionMs = player.getCurrentPositionMs();
            int originalStartPosition = player.getLastStartPosition();
            Map<String, String> extraTags = buildExtraTags(playerType);
            ArrayNode extraLoggingAttachments = ArrayNodeFactory.create(storyProps);
            statePlayerRecorder.playerRef = new WeakReference<>(player);
            // The recorder keeps WATCH_AND_BROWSE while the log pairs FULL_SCREEN_PLAYER then
            // WATCH_AND_BROWSE, and the player becomes FULL_SCREEN_PLAYER.
            statePlayerRecorder.playerType = PlayerType.WATCH_AND_BROWSE;
            statePlayerRecorder.playerParams = player.getRichVideoPlayerParams();

            PlayerType prevPlayerType = PlayerType.FULL_SCREEN_PLAYER;
            PlayerType nextPlayerType = PlayerType.WATCH_AND_BROWSE;
            playerEventLogger.logPlayerFormatChanged(extraLoggingAttachments,
                    prevPlayerType, nextPlayerType, playerParams.videoPlayerParams.videoId, playerOrigin, PlayReason.BY_USER.value,
                    originalPositionMs, originalStartPosition, playerParams.videoPlayerParams, statePlayerRecorder, extraTags, false);
            player.setPlayerType(PlayerType.FULL_SCREEN_PLAYER);

            scroller.startScroll(0, 0, 0, fullscreenOffset, Math.abs(fullscreenOffset));
            startHeightAnimation();

            updateCtaPlugin();

            return;
        }

        enterFullscreen();
    }

    @Override
    public final boolean isFullscreenAvailable(){
        // True only between initialize and release.
        return player != null;
    }

    /**
     * Must follow initialize, as it dereferences player, playerParams, playReason and
     * containerView, and ends by nulling them, so a second call throws. Position is clamped to 0
     * or more and the start to 0..position: position 8000 with start 9000 gives start 8000, and
     * position -1 gives 0 for both.
     */
    @Override
    public final void release() {
        int originalPositionMs = player.getCurrentPositionMs();
        originalPositionMs = Math.max(originalPositionMs, 0);
        int originalStartPosition = player.getLastStartPosition();
        originalStartPosition = Math.max(originalStartPosition, 0);
        originalStartPosition = Math.min(originalStartPosition, originalPositionMs);

        // Only the looping ad source reads the view's progress-bar flag before it goes into the
        // saved state.
        if (sourceTag != null && sourceTag.equals("ad_break_watch_and_browse_ads_looping")) {
            this.shouldDisableProgressBar = playerView.getShouldDisableProgressBarAndQualityPlugin();
        }

        PlayerStateBuilder stateBuilder = new PlayerStateBuilder();
        stateBuilder.paused = !player.isPlaying();
        stateBuilder.isMuted = player.isMuted();
        stateBuilder.positionMs = originalPositionMs;
        stateBuilder.lastStartPositionMs = originalStartPosition;
        stateBuilder.playReason = PlayReason.BY_INLINE_FULLSCREEN_TRANSITION;
        stateBuilder.shouldDisableProgressBar = shouldDisableProgressBar;
        PlayerState state = stateBuilder.build();

        // Log player format changed
        PlayerType prevPlayerType = PlayerType.INLINE_PLAYER;
        // Logged as going from INLINE_PLAYER to WATCH_AND_BROWSE with this state's clamped
        // positions.
        PlayerType nextPlayerType = PlayerType.WATCH_AND_BROWSE;
        statePlayerRecorder.playerRef = new WeakReference<>(player);
        statePlayerRecorder.playerType = nextPlayerType;
        playerEventLogger.logPlayerFormatChanged(
                ArrayNodeFactory.create(storyProps), prevPlayerType, nextPlayerType,
                playerParams.videoPlayerParams.videoId, playerOrigin, playReason.value,
                state.positionMs, state.lastStartPositionMs, playerParams.videoPlayerParams, statePlayerRecorder, null, true);

        // Skipped when sound is disabled, the same rule initialize uses for its paused log.
        if (!shouldDisableSound) {
            playerEventLogger.logVideoPlayedAsync(
                    ArrayNodeFactory.create(storyProps),
                    nextPlayerType,
                    PlayReason.BY_PLAYER.value,
                    player.getCurrentPositionMs(),
                    playerParams.videoPlayerParams.videoId,
                    playerOrigin,
                    playerParams.videoPlayerParams);
        }

        // Requires the logger enabled, which initialize sets, and a feature flag; the video id
        // falls back to null when params are absent.
        WatchAndGoLogger watchAndGoLogger = (WatchAndGoLogger) ServiceLocator.get(1, 32919, componentProvider);
        if (watchAndGoLogger.isEnabled && ((VideoFeatureFlags) ServiceLocator.get(2, 32988, componentProvider)).watchAndGoEndMarkerEnabled) {
            String videoId = playerParams != null && playerParams.videoPlayerParams != null
                    ? playerParams.videoPlayerParams.videoId : null;
            watchAndGoLogger.logMarker(videoId, 33226755, (short) 4, false, null);
        }

        // With an active watch-and-go player, this player seeks to that player's position before
        // the session stops, so playback picks up where watch-and-go was.
        if (isWatchAndGo && watchAndGoSessionHolder.hasActivePlayer()) {
            player.seekTo(watchAndGoSessionHolder.hasActivePlayer() ? watchAndGoSessionHolder.getActivePlayer().getCurrentPositionMs() : 0,
                    PlayReason.BY_TRANSITION_FROM_WATCH_AND_GO);
            watchAndGoController.stopSession();
        }

        // The subscriber is removed first, so the mute and pause below are not delivered to it.
        player.removeSubscriber(playerListener);
        player.setMuted(true, PlayReason.BY_USER);
        player.pause(PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
        playerView.setCTAPluginVisibility(View.GONE);

        player.setPlayerType(PlayerType.WATCH_AND_BROWSE);
        player.setShouldCropToFit(true);
        // The CTA controller goes back to its idle values so the next initialize starts it fresh.
        playerFactory.releasePlayer();
        playerCtaController.playerViewRef = null;
        playerCtaController.playerTrackerRef = null;
        playerCtaController.state = 1;
        playerCtaController.isExpanded = false;
        playerCtaController.isShown = false;

        // The listener gets the state built above, with its clamped positions and the progress-bar
        // flag.
        if (stateListener != null) stateListener.onFullScreenExited(PlayReason.BY_USER, state);
        pluginHolder.reset();
        // The view must still be in containerView here; the field is nulled just after.
        containerView.removeView(playerView);

        // Resets per-session fields; storyPosition, collapsedHeight and the feature flags keep
        // their values until the next initialize overwrites them.
        containerView = null;
        playReason = null;
        playerOrigin = null;
        player = null;
        storyProps = null;
        minTouchY = 0;
        baseTouchY = 0;
        maxTouchY = 0;
        collapsedTop = 0;
        playerParams = null;
        playerType = null;
        isFlyoutShown = false;
        playerListener = null;
        logContext = null;
        isFullscreen = false;
        isWatchAndGoAllowed = false;
        shouldDisableSound = false;
        isPausedForWatchAndGo = false;
    }

    /**
     * The view's laid-out width, not the source video width; 0 without a player.
     */
    @Override
    public final int getVideoWidth() {
        if (player == null) {
            return 0;
        }
        return player.getWidth();
    }

    /**
     * The view's laid-out height, which changes while the player is dragged; 0 without a player.
     */
    @Override
    public final int getVideoHeight() {
        if (player == null) {
            return 0;
        }
        return player.getHeight();
    }

    @Override
    public final int getVideoPositionMs() {
        if (player == null) {
            return 0;
        }
        return player.getCurrentPositionMs();
    }

    /**
     * Returns peekHeight, the display width recorded at initialize, or 0 before that.
     */
    @Override
    public final int getPlayerWidth() {
        return peekHeight;
    }

    /**
     * Logs the press, with a null id if no player. In portrait with swipe on and the player grown,
     * it shrinks the player and consumes the press. In landscape it only clears the fullscreen and
     * landscape flags. Otherwise the CTA controller may consume it, and false lets the host handle
     * back.
     */
    @Override
    public final boolean onBackPressed() {
        String videoId = null;
        if (player != null) videoId = player.getVideoId();
        playerPerfLogger.logBackPressed(videoId);
        if (isSwipeEnabled && isFullscreen && !isLandscape) {
            enterFullscreen();
            return true;
        } else {
            if (isLandscape) {
                isFullscreen = false;
                isLandscape = false;
            }
            if (playerCtaController != null && playerCtaController.handleBackPressed()) return true;
            return false;
        }
    }

    /**
     * Does nothing unless inline fullscreen is enabled; nearestSnap is true, so in portrait
     * snapToState takes its expanding branch.
     */
    @Override
    public final void hide() {
        if (isInlineFullscreenEnabled) {
            cancelAnimations();
            snapToState(false, true);
        }
    }

    @Override
    public final boolean isPlaying() {
        if (player == null) return false;
        return player.isPlaying();
    }

    /**
     * Counts both LOADING and PREPARING as buffering; false without a player.
     */
    @Override
    public final boolean isBuffering() {
        if (player == null) return false;
        return player.getPlayerState() == PlayerState2.LOADING || player.getPlayerState() == PlayerState2.PREPARING;
    }

    /**
     * Inclusive band test: with a 200..800 band, y 800 is intercepted and y 801 is not.
     */
    @Override
    public final boolean shouldInterceptTouchEvent(MotionEvent event) {
        return (minTouchY <= event.getY() && event.getY() <= maxTouchY);
    }

    /**
     * Logs a fling, then reacts only to speeds above 500 in either direction: positive grows the
     * player and negative shrinks it, because isDraggingDown was just cleared. At speed 300 only
     * the running animations are cancelled.
     */
    @Override
    public final void onDrag(MotionEvent downEvent, MotionEvent currentEvent, float velocity) {
        eventLogger.logEvent(WatchAndMoreEvent.ON_FLING_VIDEO_PLAYER);

        if (isSwipeEnabled) {
            cancelAnimations();
            if (Math.abs(velocity) > 1f * 500f) {
                isTouchDragging = isDraggingDown = false;
                //If we fling across threshold without a pan we us our fling velocity to determine the state
                if (velocity > 0) {
                    //expand the player
                    snapToState(true, false);
                } else {
                    //collapse the player
                    snapToState(false, false);
                }
            }
        }
    }

    /**
     * Handles a drag step: y is the delta passed to adjustHeight. It refuses in landscape, for
     * multi-touch, and for upward drags when the player is already at or below collapsedHeight;
     * isTouchDragging is still set, so onTouchEvent will snap on release. Returns true only when
     * the delta was applied.
     */
    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event2, int velocityX, int velocityY, int x, int y) {
        if (isSwipeEnabled) {
            if (isLandscape) {
                // do not allow inline fullscreen if we are in landscape mode
                return false;
            }

            isTouchDragging = true;
            isDraggingDown = event2.getY() > event.getY();

            cancelAnimations();
            if (event.getPointerCount() > 1 || event2.getPointerCount() > 1) {
                return false;
            }

            //Make sure we don't enter the fullscreen state if the player is below the threshold
            if (!isDraggingDown && (player == null || player.getLayoutParams().height <= collapsedHeight)) {
                return false;
            }

            adjustHeight(this, y);
            return true;
        }
        return false;
    }

    /**
     * Moves the band bottom by the drag offset maxY, e.g. base 800 and -300 give 500, never above
     * minTouchY. An offset of at least minus half the video height, e.g. -300 for 600 px since
     * (-600)>>1 is -300, counts as the player still showing; anything further shows the flyout.
     */
    @Override
    public final void setVolumeRange(float minY, float maxY) {
        maxTouchY = Math.max(minTouchY, baseTouchY + maxY);

        if (player == null || playerView == null || playerView.getVideoSize() == null) return;

        if (maxY >= -playerView.getVideoSize().height >> 1) {
            // A paused, unmuted player restarts only if the controls are not visible, then the
            // controls are toggled.
            if (!player.isMuted() && !player.isPlaying()) {
                WatchAndMoreVideoControlsPlugin controlsPlugin = (WatchAndMoreVideoControlsPlugin) playerView.pluginHost.getPlugin(WatchAndMoreVideoControlsPlugin.class);
                if (controlsPlugin == null || !controlsPlugin.controlsVisible) {
                    player.play(PlayReason.BY_USER_SWIPE);
                    VideoControlsView controlsView = (WatchAndMoreVideoControlsPlugin) playerView.pluginHost.getPlugin(WatchAndMoreVideoControlsPlugin.class);
                    if (controlsView != null) controlsView.toggleControls();
                }
            }
            isFlyoutShown = false;
            // Returning into view ends any active watch-and-go session after logging and copying
            // its position into this player.
            if (isWatchAndGo && watchAndGoSessionHolder.hasActivePlayer()) {
                PlayerType prevPlayerType = PlayerType.WATCH_AND_BROWSE;
                PlayerType nextPlayerType = PlayerType.WATCH_AND_SCROLL;
                PlayReason reason = PlayReason.BY_TRANSITION_FROM_WATCH_AND_GO;
                notifyPlayerTypeChange(prevPlayerType, nextPlayerType, reason, watchAndGoSessionHolder.getActivePlayer(), true);
                player.seekTo(watchAndGoSessionHolder.hasActivePlayer() ? watchAndGoSessionHolder.getActivePlayer().getCurrentPositionMs() : 0, reason);
                watchAndGoController.stopSession();
            }

            if (player.getAlpha() != 1f) {
                player.setAlpha(1f);
            }

        } else {
            // The flyout pauses a playing player, toggles the controls and, with watch-and-go on
            // and no active session, starts a session and logs the transition.
            isFlyoutShown = true;
            if (player.isPlaying()) {
                player.pause(PlayReason.BY_FLYOUT);
                VideoControlsView controlsView = (WatchAndMoreVideoControlsPlugin) playerView.pluginHost.getPlugin(WatchAndMoreVideoControlsPlugin.class);
                if (controlsView != null) controlsView.toggleControls();
                if (isWatchAndGo && !watchAndGoSessionHolder.hasActivePlayer()) {
                    watchAndGoController.startSession(
                            player.getPlayerOrigin(),
                            player.getCurrentPositionMs(),
                            storyProps,
                            new ResumeWatchAndGoCallback(),
                            player.getVideoResolution());
                    notifyPlayerTypeChange(PlayerType.WATCH_AND_SCROLL, PlayerType.WATCH_AND_BROWSE,
                            PlayReason.BY_TRANSITION_INTO_WATCH_AND_GO, player, true);
                }
            } else if (isWatchAndGo) {
                if (watchAndGoSessionHolder.hasActivePlayer()) {
                    watchAndGoSessionHolder.getActivePlayer().setAlpha(-maxY / (player.getHeight() * 1.0F));
                }
                player.setAlpha(1.5F + maxY / (player.getHeight() * 1.0F));
            }
        }

    }

    /**
     * Listeners passed before initialize or after release are dropped, not queued.
     */
    @Override
    public final void addListener(VideoPlayerEventSubscriber listener) {
        if (player != null)
            player.addSubscriber(listener);
    }

    /**
     * Only stores whether watch-and-go may be used; initialize reads it, and release resets it to
     * false.
     */
    @Override
    public final void setLooping(boolean isWatchAndGoAllowed) {
        this.isWatchAndGoAllowed = isWatchAndGoAllowed;
    }

    /**
     * Any listener that is not a FullScreenListener2, including null, clears the stored listener.
     */
    @Override
    public final void setFullScreenListener(FullScreenListener stateListener) {
        this.stateListener = stateListener instanceof FullScreenListener2 ? (FullScreenListener2) stateListener : null;
    }

    @Override
    public final void removeListener(VideoPlayerEventSubscriber listener) {
        if (player != null)
            player.removeSubscriber(listener);
    }

    @Override
    public final PlayerState2 getPlayerState() {
        return player == null ? null : player.getPlayerState();
    }

    @Override
    public final int getVideoDurationMs() {
        return player == null ? 0 : player.getVideoDurationMs();
    }

    /**
     * Does nothing without a player. Portrait recomputes collapsedHeight as display width over
     * aspect ratio, at least 1: width 1080 and ratio 1.78 give 607, while ratio 0.5 or 0 gives
     * 1080. Landscape ends watch-and-go and, only with swipe and inline fullscreen on, makes the
     * player fill the window.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (player != null) {
            if (playerCtaController != null && !isInlineFullscreenEnabled) {
                playerCtaController.onOrientationChanged(newConfig.orientation);
            }

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isLandscape = false;

                // Each call rebuilds the params and may replace logContext; a null result keeps
                // the old collapsedHeight.
                if (buildPlayerParams(this, storyProps) != null) {
                    double aspectRatio = buildPlayerParams(this, storyProps).aspectRatio;
                    collapsedHeight = (int) (((ScreenMetrics3)screenSize).getDisplayWidth() / Math.max(1.0, aspectRatio));
                }

                if (isSwipeEnabled) {
                    // The container takes the display height, and the player takes window width
                    // and either window height or collapsedHeight according to isFullscreen.
                    containerView.getLayoutParams().height = ((ScreenMetrics3) screenSize).getDisplayHeight();
                    player.setShouldCropToFit(false);
                    player.getLayoutParams().height = isFullscreen ? ((ScreenMetrics3) screenSize).getWindowHeight() : collapsedHeight;
                    player.getLayoutParams().width = ((ScreenMetrics3) screenSize).getWindowWidth();
                    player.requestLayout();
                    playerView.setInFullscreen(isFullscreen);
                    playerView.setIsInFullscreenForCTAButtonPlugin(isFullscreen);
                    playerView.setCTAPluginVisibility(isFullscreen ? View.VISIBLE : View.GONE);
                }

                // Only a collapsed player resets its type and touch band; a grown one keeps the
                // band set in snapToState.
                if (!isFullscreen) {
                    player.setPlayerType(PlayerType.WATCH_AND_BROWSE);
                    setTouchBounds(collapsedTop, collapsedHeight);
                }

                if (player.getAlpha() != 1f) {
                    player.setAlpha(1f);
                }

            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Set before the early return, so snapToState and onFling refuse to act even when
                // the layout is not changed here.
                isLandscape = true;

                if (isWatchAndGo && watchAndGoSessionHolder.hasActivePlayer()) {
                    player.seekTo(watchAndGoSessionHolder.hasActivePlayer() ? watchAndGoSessionHolder.getActivePlayer().getCurrentPositionMs() : 0,
                            PlayReason.BY_TRANSITION_FROM_WATCH_AND_GO);
                    watchAndGoController.stopSession();
                }


                if (!isSwipeEnabled || !isInlineFullscreenEnabled) {
                    // Landscape is only supported when inline watch and more with fullscreen is enabled.
                    return;
                }

                // isFullscreen is left unchanged, so the next portrait switch restores the
                // previous portrait size.
                player.getLayoutParams().width = ((ScreenMetrics3) screenSize).getWindowWidth();
                player.getLayoutParams().height = ((ScreenMetrics3) screenSize).getWindowHeight();
                player.requestLayout();
                playerView.setInFullscreen(true);
                playerView.setIsInFullscreenForCTAButtonPlugin(true);
                playerView.setCTAPluginVisibility(View.VISIBLE);
                player.setPlayerType(PlayerType.FULL_SCREEN_PLAYER);
            }
        }
    }

    /**
     * Pauses only a started player, and stops watch-and-go once; isPausedForWatchAndGo blocks
     * repeat stops and tells onResume to restart it.
     */
    @Override
    public final void onPause() {
        if (player != null) {
            if (player.isStarted()){
                player.pause(PlayReason.BY_USER);
            }
        }
        if (isWatchAndGo && watchAndGoSessionHolder.hasActivePlayer() && !isPausedForWatchAndGo) {
            watchAndGoController.stopSession();
            isPausedForWatchAndGo = true;
        }
    }

    /**
     * Resumes from the last start position unless the flyout is shown. The watch-and-go restart
     * dereferences player, so it needs initialize to have run. The fullscreen UI state is
     * reapplied when swipe is on.
     */
    @Override
    public final void onResume() {
        if (player != null) {
            if (player.isStarted() && !player.isPlaying() && !isFlyoutShown) {
                player.playFrom(PlayReason.BY_FLYOUT, player.getLastStartPosition());
            }
        }
        if (isWatchAndGo && !watchAndGoSessionHolder.hasActivePlayer() && isPausedForWatchAndGo){
            watchAndGoController.startSession(
                    player.getPlayerOrigin(),
                    player.getCurrentPositionMs(),
                    storyProps,
                    new ResumeWatchAndGoCallback(),
                    player.getVideoResolution());
            isPausedForWatchAndGo = false;
        }
        if (isSwipeEnabled) {
            playerView.setInFullscreen(isFullscreen);
            playerView.setIsInFullscreenForCTAButtonPlugin(isFullscreen);
            playerView.setCTAPluginVisibility(isFullscreen ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Logs the touch. An active drag ends with a snap once the pointer leaves the band or lifts,
     * so the player grows only past snapThreshold while moving down. Otherwise touches inside the
     * band go to the container; false means outside the band or not consumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        eventLogger.logEvent(WatchAndMoreEvent.ON_TOUCH_VIDEO_PLAYER);
        boolean isTouchYInterceptPoint = shouldInterceptTouchEvent(event);
        if (isSwipeEnabled && isTouchDragging && (!isTouchYInterceptPoint || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_POINTER_UP)) {//the view pressed up at the end of the scroll
            snapToState(false, false);
            isTouchDragging = false;
        } else if (!isTouchYInterceptPoint || !containerView.dispatchTouchEvent(event)) {//the view did not consume either the fling or the scroll
            return false;
        }
        return true;
    }

    /**
     * The order matters: storyPosition, playerType and playerPurpose must be set before
     * buildPlayerParams reads them, and setLooping must already have run. It ends by recording
     * collapsedHeight, snapThreshold, the container height and peekHeight from the laid-out video
     * size and screen metrics.
     */
    @Override
    public final void initialize(PersistentState environment, final ControllerTypePair playerInfo,
                                 final int topMargin, int lastStartPosition, int positionMs,
                                 FeedProps feedProps, ViewGroup parent,
                                 PlayerOrigin playerOrigin, final PlayReason playReason,
                                 Integer playerType, PanelPositionInterface supplier, int storyPosition,
                                 LogContext logContext,
                                 PlayerLogListener playerCallback,
                                 String sourceTag,
                                 Integer playerPurpose) {
        // Each required argument throws NullPointerException when null, before any state is
        // changed.
        Preconditions.checkNotNull(feedProps);
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(playerOrigin);
        Preconditions.checkNotNull(playReason);
        Preconditions.checkNotNull(playerType);

        this.storyPosition = storyPosition;
        this.playReason = playReason;
        this.containerView = parent;
        this.playerOrigin = playerOrigin;
        this.storyProps = feedProps;
        this.playerType = playerType;
        this.logContext = logContext;
        this.playerPurpose = playerPurpose;
        // May be null for a story without the attachment or media; later code dereferences
        // playerParams.videoPlayerParams.
        playerParams = buildPlayerParams(this, feedProps);

        this.collapsedTop = topMargin;
        // Watch-and-go needs both the setLooping permission and the experiment.
        this.isWatchAndGo = isWatchAndGoAllowed && qeGatekeeper.isWatchAndGoEnabled();
        this.isSwipeEnabled = qeGatekeeper.mobileConfig.getBoolean(288394169098756L);
        this.isInlineFullscreenEnabled = qeGatekeeper.mobileConfig.getBoolean(288394169033219L);
        isFullscreen = false;
        this.playerCallback = playerCallback;
        this.sourceTag = sourceTag;

        // Full width, content height, pushed down by collapsedTop.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, collapsedTop, 0, 0);
        playerView.setLayoutParams(params);

        ((WatchAndGoLogger) ServiceLocator.get(1, 32919, componentProvider)).isEnabled = true;

        // When this flag is on, the view is detached from any earlier parent, since
        // ViewGroup.addView throws IllegalStateException for a view that already has one.
        if (qeGatekeeper.mobileConfig.getBoolean(2306127250149347073L)) {
            if (playerView.getParent() != null) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
        }
        containerView.addView(playerView);
        // The viewport tracker gets fresh props built from the story itself.
        viewportTracker.feedProps = FeedProps.create((GraphQLStory) feedProps.value);
        // Adapter items are set only once per pluginHolder; later sessions just refresh them.
        if (!pluginHolder.initialized) {
            pluginHolder.setItems(new AbstractAdapterItem[]{
                    new SlideshowPrimaryItem(viewportTracker),
                    new SlideshowSecondaryItem(viewportTracker)
            });
        } else {
            pluginHolder.refresh();
        }
        // From here all player calls go to the view's pluginHost.
        player = playerView.pluginHost;
        player.setParams(playerParams);
        player.addPlugin(new WatchAndMorePlayerPlugin(this.context, null, 0));
        player.addPlugin(new FullscreenCallToActionEndscreenPlugin(this.context));
        player.setPlayerType(PlayerType.WATCH_AND_BROWSE);
        // The chevron acts as the dismiss button only for these two purposes and only when the
        // flag is on.
        if ((this.playerPurpose == VisibilityState2.CHEVRON_DISMISS ||
                this.playerPurpose == VisibilityState2.CLOSABLE_INLINE) &&
                qeGatekeeper.mobileConfig.getBoolean(284696202318223L)) {
            playerView.setShouldUseChevronDownAsDismissButton(true);
        }

        // The looping ad source gets countdown and looping plugins and hides the progress bar and
        // quality plugin.
        if (this.sourceTag != null && this.sourceTag.equals("ad_break_watch_and_browse_ads_looping")) {
            player.addPlugin(new AdBreakCountdownPlugin(this.context, null, 0));
            player.addPlugin(new AdBreakLoopingPlugin(this.context, null, 0));
            playerView.setShouldDisableProgressBarAndQualityPlugin(true);
        }

        playerListener = new PlayerListener(this);
        player.addSubscriber(playerListener);
        player.setOriginalPlayReason(playReason);
        // The listener must be set before initialize to hear this.
        if (stateListener != null) {
            stateListener.onFullScreenEntered(PlayReason.BY_USER);
        }

        playerTracker.playerOrigin = playerOrigin;

        // The CTA controller holds these weakly; release clears the view and tracker references.
        playerCtaController.playerViewRef = new WeakReference<>(playerView);
        playerCtaController.playerTrackerRef = new WeakReference<>(playerTracker);
        playerCtaController.playerInfoRef = new WeakReference<>(playerInfo);

        if (supplier != null) {
            playerCtaController.panelPositionRef = new WeakReference<>(supplier);
        }

        playerCtaController.sourceTag = this.sourceTag;
        playerView.setInFullscreen(isFullscreen);
        playerView.setIsInFullscreenForCTAButtonPlugin(isFullscreen);
        playerView.setCTAPluginVisibility(View.GONE);

        // The fullscreen button is wired only when inline fullscreen is off.
        if (!isInlineFullscreenEnabled) {
            playerView.setupFullscreenButtonClickHandler(new FullscreenButtonClickHandler(this));
        }

        // Never disabled when inline sound is on; otherwise one config flag decides for the two
        // sound purposes and another for all others.
        shouldDisableSound = (!((InlineVideoSoundSettings) ServiceLocator.get(0, 32979, componentProvider)).soundEnabled)
            ? (VisibilityState2.PRIMARY_SOUND.equals(playerPurpose)
                || VisibilityState2.SECONDARY_SOUND.equals(playerPurpose)) ?
                qeGatekeeper.mobileConfig.getBoolean(288248143683572L)
                    : qeGatekeeper.mobileConfig.getBoolean(284236640751359L)
            : false;
        player.setPlayerOrigin(playerOrigin);
        playerView.setupPlayer(this.playerParams, CallToActionUtil.getAttachmentAt((GraphQLStory) feedProps.value, this.storyPosition));
        playerView.setupDismissPlayerButton(playerInfo);
        playerView.setVisibility(View.VISIBLE);
        playerView.pluginHost.setMuted(shouldDisableSound, PlayReason.BY_USER);

        if (!shouldDisableSound) {
            player.setMuted(false, PlayReason.BY_USER);
        }

        // Seeks to positionMs first, then plays, passing lastStartPosition as the start used for
        // logging.
        player.seekTo(positionMs, PlayReason.BY_USER);
        player.playFrom(PlayReason.BY_USER, lastStartPosition);
        player.setShouldCropToFit(false);

        // Logged as going from WATCH_AND_BROWSE to INLINE_PLAYER, with the type tags when
        // playerType is 1 or 5.
        PlayerType originalPlayerType = PlayerType.WATCH_AND_BROWSE;
        PlayerType nextPlayerType = PlayerType.INLINE_PLAYER;
        Map<String, String> extraTags = buildExtraTags(playerType);
        ArrayNode extraLoggingAttachments = ArrayNodeFactory.create(this.storyProps);
        statePlayerRecorder.playerRef = new WeakReference<>(player);
        statePlayerRecorder.playerType = nextPlayerType;
        statePlayerRecorder.playerParams = player.getRichVideoPlayerParams();
        playerEventLogger.logPlayerFormatChanged(
                extraLoggingAttachments, originalPlayerType, nextPlayerType, playerParams.videoPlayerParams.videoId, this.playerOrigin, this.playReason.value,
                positionMs, lastStartPosition, playerParams.videoPlayerParams, statePlayerRecorder, extraTags, false);

        // Only logged with sound on, matching release's played log.
        if (!shouldDisableSound) {
            playerEventLogger.logVideoPausedAsync(
                    extraLoggingAttachments,
                    originalPlayerType,
                    PlayReason.BY_PLAYER.value,
                    player.getCurrentPositionMs(),
                    playerParams.videoPlayerParams.videoId,
                    this.playerOrigin,
                    playerParams.videoPlayerParams);
        }

        // Needs a non-null video size; the band spans the collapsed player, e.g. top 200 and
        // height 600 give 200 to 800.
        setTouchBounds(collapsedTop, playerView.getVideoSize().height);

        if (player.getAlpha() != 1f) {
            player.setAlpha(1f);
        }
        collapsedHeight = playerView.getVideoSize().height;
        // A quarter of the window plus three quarters of the collapsed height: window 2000 and 600
        // collapsed give 500 + 450 = 950.
        snapThreshold = (((ScreenMetrics3) screenSize).getWindowHeight() >> 2) + (collapsedHeight * 3 >> 2);
        // The container fills the window height so the player can grow to it.
        containerView.getLayoutParams().height = ((ScreenMetrics3) screenSize).getWindowHeight();
        containerView.requestLayout();
        // getPlayerWidth reports this display width.
        peekHeight = ((ScreenMetrics3) screenSize).getDisplayWidth();
    }
}
