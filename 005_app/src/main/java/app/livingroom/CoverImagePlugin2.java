/*
 * Controls a video player's cover image view: it binds the image request from the player params,
 * builds and attaches the image controller, and shows or hides the view as player state and params
 * change. bindCoverImageParams only configures the request builder from the service lookup;
 * onParamsUpdated and updateParams then build the controller from it, so a bind must come before a
 * build. Player-state events reach onPlayerStateChanged through CoverImageStateSubscriber, and
 * PLAYING fades the view out. For sponsored videos with the rendering flag on, runnables posted to
 * a background queue fill a CoverImageStats holder with visibility, timing, scale and URL fields.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLCoverOffsetType;
import com.facebook.graphql.enums.GraphQLVideoThumbnailSource;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.Arrays;
import java.util.List;
import com.facebook.drawee.controller.ControllerListener;

public class CoverImagePlugin2 extends BasePlugin {
    public DraweeImageView coverImage;
    /**
     * Set from the reason of each player-state event; getTriggerType maps null to DEFAULT.
     */
    public PlayReason triggerType;
    /**
     * The params whose cover request was last bound. areParamsChanged compares against it to skip
     * rebinding, the reuse subscriber reapplies visibility from it, and the stats lookup returns
     * null while it is null.
     */
    public RichVideoPlayerParams boundParams;
    /**
     * Set only by onParamsUpdated and cleared on reset. It feeds the image context chain and the
     * debug log, and may be null when binding goes through onPrepare or updateParams.
     */
    private String videoId;
    /**
     * When false, PLAYBACK_COMPLETE leaves the cover hidden. It is cleared for live linear channel
     * videos and set back to true by resetCoverImage, unless the player keeps its cover image.
     */
    public boolean showCoverImageOnCompletion = true;
    // Hides the cover image once on the next visibility update.
    public boolean forceHideCoverImage = false;
    /**
     * Scope handed to the service lookups in this class and in its helper subscribers and
     * runnables.
     */
    public ScopeSnapshot injector;
    public TriStateProvider loggingFlagProvider;
    public final CallerContext callerContext;
    public ControllerListener controllerListener;
    /**
     * Read once here, so a later change to the flag does not affect this instance.
     */
    public final boolean debugLoggingEnabled;
    private GrootReuseSubscriber reuseSubscriber;

    /**
     * The state subscriber is always registered; the show, show-on-event and delayed-log
     * subscribers only when their gate or flag is on at construction time, and they stay
     * registered until the event bus is unsubscribed.
     */
    public CoverImagePlugin2(final Context context, final CallerContext callerContext, final ControllerListener controllerListener) {
        super(context);
        final ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.injector = new ScopeSnapshot(10, serviceLocator);
        this.loggingFlagProvider = TriStateProviders.create(serviceLocator);
        // A null caller context fails here, before callerContext is stored.
        Preconditions2.checkNotNull(callerContext);
        this.callerContext = callerContext;
        this.controllerListener = controllerListener;
        ((RichVideoPlayerPlugin) this).subscribeEvents(new CoverImageStateSubscriber(this));
        if (((GatekeeperStore) ServiceLocator.getService(1, 41425, ((VideoFeatureFlags2) ServiceLocator.getService(2, 33084, this.injector)).contextHolder)).isEnabled(288308273094993L)) {
            ((RichVideoPlayerPlugin) this).subscribeEvents(new CoverImageShowSubscriber(this));
        }
        this.debugLoggingEnabled = ((TriState) this.loggingFlagProvider.get()).asBoolean(false);
        // Created here but subscribed only in onPrepare for Groot params, and removed again in
        // onUnbind.
        this.reuseSubscriber = new GrootReuseSubscriber(this);
        if (((VideoFeatureFlags) ServiceLocator.getService(7, 32988, this.injector)).coverImageShowOnEventEnabled) {
            ((RichVideoPlayerPlugin) this).subscribeEvents(new CoverImageShowOnEventSubscriber(this));
        }
        if (((VideoFeatureFlags) ServiceLocator.getService(7, 32988, this.injector)).delayedLogEnabled) {
            ((RichVideoPlayerPlugin) this).subscribeEvents(new DelayedLogSubscriber(this));
        }
    }

    /**
     * isShown() is false if any ancestor is hidden, not only the view itself; the result is stored
     * as the string "true" or "false" under IS_COVER_IMAGE_SHOWN.
     */
    private void logCoverImageShown() {
        if (((VideoFeatureFlags) ServiceLocator.getService(7, 32988, this.injector)).coverImageShownLoggingEnabled) {
            final CoverImageStats grootRenderingValidationDataHolder = getGrootRenderingValidationDataHolder(this);
            if (grootRenderingValidationDataHolder != null) {
                final boolean shown = this.coverImage.isShown();
                grootRenderingValidationDataHolder.visibilityFields.put(CoverMetricKey.IS_COVER_IMAGE_SHOWN.value, String.valueOf(shown));
            }
        }
    }

    /**
     * The video id and controller are cleared unconditionally. When the player keeps its cover
     * image, visibility, the completion flag and boundParams are left as they were, so the next
     * areParamsChanged still compares against the old params.
     */
    private void resetCoverImage() {
        this.videoId = null;
        this.coverImage.setController(null);
        final RichVideoPlayer richVideoPlayer = super.richVideoPlayer;
        if (richVideoPlayer != null && richVideoPlayer.shouldKeepCoverImage()) {
            return;
        }
        // Stories-feed origin resets to hidden; every other origin resets to shown.
        if (this.isStoriesFeedOrigin()) {
            this.setCoverImageVisible(false);
        } else {
            this.setCoverImageVisible(true);
        }
        this.showCoverImageOnCompletion = true;
        // With boundParams null, the next areParamsChanged returns true and forces a rebind.
        this.boundParams = null;
    }

    /**
     * visibility is the value the caller is about to apply, not a measured one; identity hashes of
     * the plugin and the view tell separate instances apart in the log.
     */
    private void logStateChange(final PlayerState2 playerState2, final int visibility) {
        if (this.debugLoggingEnabled) {
            DebugLog.debug(this.getLogContextTag(),
                    "onStateChange this[%s] coverImage[%s] state[%s] videoId[%s] disabled[%s] visibility[%s]",
                    new Object[]{Integer.toHexString(this.hashCode()),
                    Integer.toHexString(this.coverImage.hashCode()), playerState2, this.videoId, ((RichVideoPlayerPlugin) this).disabled, visibility});
        }
    }
    
    /**
     * True only with an active controller, the FB_STORIES surface name and at least one of the two
     * gates on.
     */
    private boolean isStoriesFeedOrigin() {
      return !RichVideoPlayerPlugin.isPlaybackControllerInactive(super.playbackController) && PlayerSurface.FB_STORIES.toString().equals(super.playbackController.getPlayerOrigin().surfaceName) && (((GatekeeperStore) ServiceLocator.getService(3, 41425, this.injector)).isEnabled(289420666283181L) || ((GatekeeperStore) ServiceLocator.getService(3, 41425, this.injector)).isEnabled(289528040400160L));
    }
    
    /**
     * Returns false and disables the plugin when the cover param is missing or is neither a single
     * request nor an array; otherwise it configures the request, caller context, old controller
     * and listener on the builder and returns true. No controller is built here.
     */
    private final boolean bindCoverImageParams(final RichVideoPlayerParams params) {
        final Object coverImageParams = params.getParam("CoverImageParamsKey");
        if (coverImageParams == null) {
            this.disable();
            return false;
        }
        if (coverImageParams instanceof ImageRequest2) {
            ImageRequest2 imageRequest = (ImageRequest2) coverImageParams;
            final GraphQLMedia extractMedia = FeedUnitExtractor.extractMedia(params);
            // A single request without resize options gets the media's size: a 1280x720 media
            // gives a 1280x720 resize spec. A request that already has options, or has no media,
            // is used as is.
            if (imageRequest.resizeOptions == null && extractMedia != null) {
                final ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.from(imageRequest);
                requestBuilder.resizeOptions = new ResizeSpec(extractMedia.getWidth(), extractMedia.getHeight());
                imageRequest = requestBuilder.build();
            }
            ((ImageRequestBuilder2) ServiceLocator.getService(1, 41633, this.injector)).setImageRequest(imageRequest);
        }
        else {
            if (!(coverImageParams instanceof ImageRequest2[])) {
                this.disable();
                return false;
            }
            ((ImageRequestBuilder2) ServiceLocator.getService(1, 41633, this.injector)).setImageRequestArray((ImageRequest2[]) coverImageParams, true);
        }
        final ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) ServiceLocator.getService(1, 41633, this.injector);
        final CallerContext context = this.callerContext;
        // onParamsUpdated sets videoId before calling this, so its chain carries the new id; other
        // callers use whatever id is current, possibly null.
        final String currentVideoId = this.videoId;
        // The chain has three levels: the current video id, then the fixed
        // "video_base_cover_image" tag, then any chain supplied in the params.
        final ContextChain contextChain = new ContextChain("i", currentVideoId, new ContextChain("i", "video_base_cover_image", (ContextChain) params.getParam("ContextChainKey")));
        imageRequestBuilder2.setCallerContext(CallerContext.A01(context, contextChain));
        ((ImageRequestBuilderBase) imageRequestBuilder2).setOldController(this.coverImage.getController());
        final ControllerListener listener = this.controllerListener;
        // With no listener set, no listener setter is called on the builder.
        if (listener != null) {
            ((ImageRequestBuilder2) ServiceLocator.getService(1, 41633, this.injector)).setControllerListener(listener);
        }
        return true;
    }
    
    private PlaybackSource getCoverImageHideListener() {
        return new CoverImageHideListener(this);
    }
    
    /**
     * Returns null unless the rendering flag is on, params are bound and the bound video is
     * sponsored; otherwise it returns the stats for the bound video id and player origin from the
     * cache config.
     */
    public static CoverImageStats getGrootRenderingValidationDataHolder(final CoverImagePlugin2 plugin) {
        final RichVideoPlayerParams params = plugin.boundParams;
        final ScopeSnapshot injector = plugin.injector;
        if (((VideoFeatureFlags) ServiceLocator.getService(7, 32988, injector)).grootRenderingEnabled && params != null) {
            final VideoPlayerParams videoParams = params.videoParams;
            if (videoParams != null && videoParams.isSponsored) {
                return ((PlaybackCacheConfig) ServiceLocator.getService(8, 32989, injector)).getOrCreateStats(params.getVideoId(), ((RichVideoPlayerPlugin) plugin).playerOrigin);
            }
        }
        return null;
    }
    
    /**
     * Called by UrlLoggingRunnable. Only a single request's URI is logged; with an array, or a
     * request without a URI, no URL field is written, yet the stats event is still dispatched
     * whenever an event bus exists.
     */
    public static void setCoverImageUrlLogging(final CoverImagePlugin2 plugin, final RichVideoPlayerParams richVideoPlayerParams, final CoverImageStats stats) {
        if (richVideoPlayerParams == null) {
            return;
        }
        final Object coverImageParams = richVideoPlayerParams.getParam("CoverImageParamsKey");
        if (coverImageParams instanceof ImageRequest2) {
            final ImageRequest2 imageRequest2 = (ImageRequest2) coverImageParams;
            final Uri uri = imageRequest2.uri;
            if (uri != null) {
                String s;
                if ((s = uri.toString()) == null) {
                    s = "null";
                }
                stats.logFields.put(CoverMetricKey.COVER_IMAGE_URL.value, s);
            }
        }
        final VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) plugin).eventBus;
        if (eventBus != null) {
            eventBus.dispatchEvent(new ContentEventWrapper(new StatsLogEvent(stats)));
        }
    }
    
    /**
     * PREVIEW_AUTOPLAY is chosen only when CanAutoplayByPreviewKey is present and true; absent or
     * false gives DEFAULT.
     */
    private static void setDegradableDraweeControllerPlaceholderState(final BaseImageController degradableDraweeController, final RichVideoPlayerParams richVideoPlayerParams) {
        DegradableDraweeController.setPlaceholderState((DegradableDraweeController) degradableDraweeController, ((richVideoPlayerParams.getParam("CanAutoplayByPreviewKey") != null && ((Boolean) richVideoPlayerParams.getParam("CanAutoplayByPreviewKey")).booleanValue()) ? VisibilityState2.PREVIEW_AUTOPLAY : VisibilityState2.DEFAULT));
    }
    
    /**
     * Records the scale type at most once per stats. If the hierarchy has no scale type, nothing
     * is stored, so a later attach tries again. The focus point is logged only when one is set.
     */
    private void setScaleInfoLogging(final CoverImageStats coverImageStats) {
        if ((String) coverImageStats.logFields.get(CoverMetricKey.SCALE_TYPE.value) != null) {
            return;
        }
        final ImageHierarchy hierarchy = this.coverImage.getHierarchy();
        // The actual image's scale type and focus point are those the hierarchy draws it with.
        ImageScaleType scaleType = hierarchy.actualImageScaleType;
        if (scaleType != null) {
            coverImageStats.logFields.put(CoverMetricKey.SCALE_TYPE.value, scaleType.toString());
        }
        final PointF focusPoint = hierarchy.actualImageFocusPoint;
        if (focusPoint != null) {
            coverImageStats.logFields.put(CoverMetricKey.COVER_IMAGE_FOCUS_POINT_X.value, CoverImageStats.format(focusPoint.x));
            coverImageStats.logFields.put(CoverMetricKey.COVER_IMAGE_FOCUS_POINT_Y.value, CoverImageStats.format(focusPoint.y));
        }
    }
    
    /**
     * The visibility passed in is the one measured at the end of onPrepare, carried by
     * ShownLogRunnable to the stats holder.
     */
    private void setVisibilityOnMountLogging(final boolean visible) {
        if (!((VideoFeatureFlags) ServiceLocator.getService(7, 32988, this.injector)).delayedLogEnabled) {
            return;
        }
        ((BackgroundTaskQueue) ServiceLocator.getService(9, 25246, this.injector)).postTask(new ShownLogRunnable(this, visible));
    }
    
    @Override
    public final void onPluginAttach() {
        super.onPluginAttach();
        if (!RichVideoPlayerPlugin.isPlaybackControllerInactive(super.playbackController) && super.playbackController.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER && !super.playbackController.getPlayerState().isActive()) {
            this.setCoverImageVisible(true);
        }
    }
    
    @Override
    public final void onPluginUnbind() {
        ((RichVideoPlayerPlugin) this).unsubscribeEventBus();
        ((BackgroundTaskQueue) ServiceLocator.getService(9, 25246, this.injector)).removeTask(null);
        this.logCoverImageShown();
    }
    
    @Override
    public void releasePlugin() {
        this.resetCoverImage();
    }
    
    @Override
    public void onReset() {
        ((RichVideoPlayerPlugin) this).unsubscribeEvents(this.reuseSubscriber);
        this.resetCoverImage();
    }
    
    /**
     * Visibility is updated first, with forceShow true, against the new params. The controller is
     * built later, in updateParams; here the request is only rebound, and only when the params
     * changed.
     */
    @Override
    public void onPrepare(final RichVideoPlayerParams params) {
        this.updateVisibility(true, params);
        ViewBackgroundHelper.setBackgroundColor(this.coverImage, -16777216);
        // Compared before boundParams is replaced; equal requests keep the existing binding.
        final boolean paramsChanged = areParamsChanged(this.boundParams, params);
        boolean visible = true;
        if (paramsChanged) {
            this.bindCoverImageParams(params);
            this.boundParams = params;
        }
        // Only params with shouldUseGroot get the reuse subscriber; onReset removes it.
        if (params.videoParams != null && params.videoParams.shouldUseGroot) {
            ((RichVideoPlayerPlugin) this).subscribeEvents(this.reuseSubscriber);
        }
        final VideoPlayerParams videoParams = params.videoParams;
        // Live linear channel videos keep the cover hidden after completion.
        if (videoParams != null && videoParams.liveLinearVideoChannelId != null) {
            this.showCoverImageOnCompletion = false;
        }
        // Both INVISIBLE and GONE log false.
        if (this.coverImage.getVisibility() != View.VISIBLE) {
            visible = false;
        }
        this.setVisibilityOnMountLogging(visible);
    }
    
    @Override
    public void reloadParams(final RichVideoPlayerParams params) {
        this.bindCoverImageParams(params);
        this.boundParams = params;
    }
    
    @Override
    public void onParamsUpdated(final RichVideoPlayerParams params, final boolean forceShow) {
        this.updateVisibility(forceShow, params);
        this.videoId = params.getVideoId();
        ViewBackgroundHelper.setBackgroundColor(this.coverImage, -16777216);
        if (this.bindCoverImageParams(params)) {
            final ImageController build = ((ImageRequestBuilder2) ServiceLocator.getService(1, 41633, this.injector)).buildController();
            if (build instanceof DegradableDraweeController) {
                setDegradableDraweeControllerPlaceholderState(build, super.richVideoPlayer.getRichVideoPlayerParams());
            }
            this.coverImage.setController(build);
            this.configureHierarchy(params);
            final VideoPlayerParams videoParams = params.videoParams;
            if (videoParams != null && videoParams.liveLinearVideoChannelId != null) {
                this.showCoverImageOnCompletion = false;
            }
        }
    }
    
    @Override
    public final void updateParams(final VideoPlayer2 playbackController, final RichVideoPlayerParams params, final VideoPlayerEventBus eventBus) {
        super.playbackController = playbackController;
        ((RichVideoPlayerPlugin) this).setEventBus(eventBus);
        this.logCoverImageShown();
        if (this.coverImage.getController() != null) {
            if (!areParamsChanged(this.boundParams, params)) {
                return;
            }
            this.bindCoverImageParams(params);
            this.boundParams = params;
        }
        // A failed bind disables the plugin, so no controller is built for missing or unrecognised
        // cover params.
        if (((RichVideoPlayerPlugin) this).disabled) {
            return;
        }
        final ImageController build = ((ImageRequestBuilder2) ServiceLocator.getService(1, 41633, this.injector)).buildController();
        if (build instanceof DegradableDraweeController) {
            setDegradableDraweeControllerPlaceholderState(build, params);
        }
        this.coverImage.setController(build);
        this.configureHierarchy(params);
        final CoverImageStats grootRenderingValidationDataHolder = getGrootRenderingValidationDataHolder(this);
        // Scale info is recorded immediately; the cover URL is logged 500 ms later by
        // UrlLoggingRunnable with the params and stats of this call.
        if (((VideoFeatureFlags) ServiceLocator.getService(7, 32988, this.injector)).scaleInfoEnabled && grootRenderingValidationDataHolder != null) {
            this.setScaleInfoLogging(grootRenderingValidationDataHolder);
            ((BackgroundTaskQueue) ServiceLocator.getService(9, 25246, this.injector)).postDelayedTask(new UrlLoggingRunnable(this, params, grootRenderingValidationDataHolder), 500L);
        }
    }
    
    /**
     * PLAYING fades the cover out and PLAYBACK_COMPLETE shows it again if allowed; all other
     * states leave it alone.
     */
    public final void onPlayerStateChanged(final PlayerState2 playerState2) {
        if (PlayerState2.PLAYING == playerState2) {
            // INVISIBLE is logged as the intended visibility even when the fade is delayed.
            this.logStateChange(playerState2, View.INVISIBLE);
            // Custom thumbnails on inline newsfeed videos fade out after a configured delay.
            boolean delayHide = false;
            if (((GatekeeperStore) ServiceLocator.getService(3, 41425, this.injector)).isEnabled(286345469630694L) && super.richVideoPlayer != null && !RichVideoPlayerPlugin.isPlaybackControllerInactive(super.playbackController)) {
                final RichVideoPlayerParams richVideoPlayerParams = super.richVideoPlayer.getRichVideoPlayerParams();
                if (richVideoPlayerParams != null && super.playbackController.getPlayerType() == PlayerType.INLINE_PLAYER && super.playbackController.getPlayerOrigin() == PlayerOrigin.NEWSFEED) {
                    final GraphQLMedia extractMedia = FeedUnitExtractor.extractMedia(richVideoPlayerParams);
                    if (extractMedia != null && extractMedia.hasThumbnail() && extractMedia.isThumbnailReady() && extractMedia.getThumbnailSource() == GraphQLVideoThumbnailSource.CUSTOM) {
                        delayHide = true;
                    }
                }
            }
            // Only the immediate fade passes the hide listener, so the hidden time and visibility
            // on hide are recorded only on this path; the delayed fade passes null and records
            // nothing.
            if (!delayHide) {
                ((ControlsFader) ServiceLocator.getService(0, 33048, this.injector)).fade(this.coverImage, 100, 4, true, this.getCoverImageHideListener(), 0);
                return;
            }
            // The delay is a configured long value narrowed to int.
            final int delayMs = (int)((GatekeeperStore) ServiceLocator.getService(3, 41425, this.injector)).getLongValue(567820446402434L);
            ((ControlsFader) ServiceLocator.getService(0, 33048, this.injector)).fade(this.coverImage, 100, 4, true, null, delayMs);
        }
        else if (this.showCoverImageOnCompletion && PlayerState2.PLAYBACK_COMPLETE == playerState2) {
            this.logStateChange(playerState2, View.VISIBLE);
            this.setCoverImageVisible(true);
        }
    }

    /**
     * In priority order: a true hide param or the one-shot forceHideCoverImage hides and clears
     * the flag; an always-show video with its gate on shows; otherwise an active controller that
     * is playing, or forceShow on a full-screen non-stories player, hides; otherwise forceShow
     * shows. Without forceShow and none of these, visibility stays as it is. Note that forceShow
     * on a full-screen player hides rather than shows.
     */
    public final void updateVisibility(final boolean forceShow, final RichVideoPlayerParams params) {
        if (!(this instanceof BasicCoverImagePlugin)) {
            final Boolean shouldHide = (Boolean) params.getParam("CoverImageShouldHideKey");
            // A missing hide param counts as false.
            if (shouldHide != null && shouldHide || this.forceHideCoverImage) {
                DebugLog.debug(this.getLogContextTag(), "should hide the coverimage");
                this.setCoverImageVisible(false);
                this.forceHideCoverImage = false;
                return;
            }
            // This check only reports a soft error; it changes no visibility.
            if (!RichVideoPlayerPlugin.isPlaybackControllerInactive(super.playbackController) && PlayerType.INLINE_PLAYER == super.playbackController.getPlayerType()
                    && PlayerOrigin.NEWSFEED.equals(super.playbackController.getPlayerOrigin()) && super.playbackController.isPlaying() && !super.playbackController.isVideoRendered()) {
                DebugLog.debug(this.getLogContextTag(), "Potential invisible CoverImagePlugin at newsfeed inline.");
                ((SoftErrorReporter) ServiceLocator.getService(6, 16967, this.injector))
                        .report(this.getLogContextTag(), "Potential invisible CoverImagePlugin at newsfeed inline.");
            }
            final VideoPlayerParams videoParams = params.videoParams;
            if (videoParams == null || !videoParams.shouldAlwaysShowCoverImage() || !((GatekeeperStore) ServiceLocator.getService(3, 41425, this.injector)).isEnabled(290618962094204L)) {
                if (!RichVideoPlayerPlugin.isPlaybackControllerInactive(super.playbackController)
                        && (super.playbackController.isPlaying() || forceShow && super.playbackController.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER && !this.isStoriesFeedOrigin())) {
                    this.setCoverImageVisible(false);
                    return;
                }
                if (!forceShow) {
                    return;
                }
            }
            this.setCoverImageVisible(true);
        } else {
            // Basic plugins accept a null controller and ignore both the hide param and
            // forceHideCoverImage, which therefore stays set for them.
            final BasicCoverImagePlugin basicPlugin = (BasicCoverImagePlugin) this;
            final VideoPlayer2 playbackController = ((RichVideoPlayerPlugin) basicPlugin).playbackController;
            if (playbackController != null && playbackController.isPlaying()) {
                ((CoverImagePlugin2) basicPlugin).setCoverImageVisible(false);
                return;
            }
            if (forceShow) {
                ((CoverImagePlugin2) basicPlugin).setCoverImageVisible(true);
            }
        }
    }
    
    @Override
    public final void addDebugProperties(final List debugEntries, final List debugSections, final List debugErrors) {
        super.addDebugProperties(debugEntries, debugSections, debugErrors);
        final ImageRequestBuilderBase imageRequestBuilderBase = (ImageRequestBuilder2) ServiceLocator.getService(1, 41633, this.injector);
        String reason;
        if (imageRequestBuilderBase != null && imageRequestBuilderBase.imageRequest != null) {
            debugEntries.add(new DebugInfoEntry(this.getLogContextTag(), "CoverImageUri", ((ImageRequest2) imageRequestBuilderBase.imageRequest).uri.toString()));
        }
        else {
            if (imageRequestBuilderBase == null) {
                reason = "CoverImageControllerNotSetup";
            }
            else {
                reason = "CoverImageRequestNotSetup";
            }
            debugEntries.add(new DebugInfoEntry(this.getLogContextTag(), reason, ""));
            debugErrors.add(new PlaybackErrorEvent(reason, VisibilityState2.DEFAULT));
        }
        DebugDumper.dump(this.coverImage, "CoverImage", debugEntries);
    }
    
    /**
     * Params count as unchanged only when both sides hold the same kind of cover param and it
     * compares equal, single requests with equals and arrays with deepEquals. Null old params, a
     * missing old or new param, or mixed kinds (one request against an array) all count as
     * changed. newParams must be non-null.
     */
    private static boolean areParamsChanged(final RichVideoPlayerParams oldParams, final RichVideoPlayerParams newParams) {
        Preconditions2.checkArgument(newParams != null);
        if (oldParams != null) {
            final Object param = oldParams.getParam("CoverImageParamsKey");
            if (param != null) {
                final Object param2 = newParams.getParam("CoverImageParamsKey");
                boolean changed = false;
                if (param2 == null) {
                    return true;
                }
                if (param instanceof ImageRequest2 && param2 instanceof ImageRequest2) {
                    return !((ImageRequest2) param).equals(param2);
                }
                if (param instanceof ImageRequest2[] && param2 instanceof ImageRequest2[]) {
                    if (!Arrays.deepEquals((ImageRequest2[]) param, (ImageRequest2[]) param2)) {
                        changed = true;
                    }
                    return changed;
                }
            }
        }
        return true;
    }
    
    public DraweeImageView getCoverImage() {
        return this.coverImage;
    }
    
    @Override
    public String getLogContextTag() {
        return "BaseCoverImagePlugin";
    }
    
    public PlayReason getTriggerType() {
        PlayReason reason;
        if ((reason = this.triggerType) == null) {
            reason = PlayReason.DEFAULT;
        }
        return reason;
    }
    
    /**
     * Takes effect on the next bind, which reads this field when configuring the builder.
     */
    public void setControllerListener(final ControllerListener listener) {
        this.controllerListener = listener;
    }
    
    public void setCoverImageRotation(final float rotation) {
        VideoViewUtils.rotateAndScale(this.coverImage, ((RichVideoPlayerPlugin) this).pluginContainer, rotation);
    }
    
    /**
     * Any running fade is cancelled first so it cannot finish afterwards and undo this state;
     * alpha goes back to 1 because a fade may have left it partly transparent. Hidden means
     * INVISIBLE, never GONE.
     */
    public void setCoverImageVisible(final boolean visible) {
        ((View)this.coverImage).animate().cancel();
        this.coverImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        this.coverImage.setAlpha(1.0f);
    }
    
    public void setShowCoverImageOnCompletion(final boolean show) {
        this.showCoverImageOnCompletion = show;
    }
    
    private void configureHierarchy(final RichVideoPlayerParams richVideoPlayerParams) {
        final ImageHierarchy hierarchy = this.coverImage.getHierarchy();
        // The offset type and value are not read here, so the focus point stays at the origin.
        if (richVideoPlayerParams.coverOffset != null && null != GraphQLCoverOffsetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            final float offset = (float) 0.0 / 100.0f;
            hierarchy.setActualImageScaleType(ImageScaleType.FOCUS_CROP);
            hierarchy.setActualImageFocusPoint(new PointF(null == GraphQLCoverOffsetType.HORIZONTAL ? offset : 0.0f, null != GraphQLCoverOffsetType.VERTICAL ? 0.0f : offset));
        }
        else if (richVideoPlayerParams.getParam("NeedCenteringKey") != null) {
            if ((Boolean) richVideoPlayerParams.getParam("NeedCenteringKey")) {
                hierarchy.setActualImageScaleType(ImageScaleType.CENTER_CROP);
            }
            else {
                hierarchy.setActualImageScaleType(ImageScaleType.FOCUS_CROP);
                hierarchy.setActualImageFocusPoint(new PointF(0.0f, 0.0f));
            }
        }
    }
}
