/*
 * Provides the controls overlay for a video player that shows either a live toggle or on-demand
 * playback controls, plus a context sheet or result card, quiet-mode hints and tooltips. The
 * constructor looks up the child plugin views and subscribes the event subscribers. Each
 * onParamsUpdated call binds a new item: it stores the media, binds the scoped LiveMediaTracker,
 * picks live or on-demand controls, and decides whether the scoped LiveControlsController must be
 * rebound; on the resuming path it also applies orientation and registers listeners.
 * showControlsAfter lazily inflates and fades in the view chosen by the controller's displayMode,
 * then shows any tooltips that applyFullscreenState queued, while showControlsImmediately fades
 * them out and resetTapState undoes the bindings. Most shared state sits in scoped objects fetched
 * through ServiceLocator.getScoped with this plugin's injector.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.base.Objects;

public final class LiveVideoControlsPlugin extends VideoControlsView implements ControlsContract, PlayerSurfaceHolder {
    /**
     * Holds the Tooltip most recently created by showTooltip, so that showControlsImmediately and
     * resetTapState can dismiss it and null it out.
     */
    public Tooltip bottomSheet;
    /**
     * Set by applyFullscreenState when the state is 2 and pendingBanner is non-null, and cleared
     * when the state is not 2; showControlsAfter shows the banner tooltip once and then clears it.
     */
    private boolean bannerPending;
    /**
     * When true, getIsCommunityFeedEnabled returns false whatever the media reports.
     */
    public boolean hasCommunityFeedOverride;
    /**
     * Set on each params update from LiveBroadcastHelper.isLiveBroadcast on the item's
     * broadcastStatus; showControlsAfter takes the full show path whenever this is true.
     */
    private boolean isPrivateMedia;
    /**
     * Same role as bannerPending, but for the clipping-button trigger held in pendingNux.
     */
    private boolean nuxDialogPending;
    private QuietModeInterstitial pendingBanner;
    private FacecastClippingButtonTrigger pendingNux;
    /**
     * True when the last rebind of the controller left displayMode at STUB; it gates the fade
     * animations on the fullscreen button.
     */
    public boolean shouldAnimateToggle;
    /**
     * Result card inflated by showControlsAfter in display mode 1; non-null means
     * isFallbackInflated reports true in that mode.
     */
    public GameShowResultCardView stubView;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * view's context when these animations load.
     */
    public final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), 2130771973);
    public final Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), 2130771972);
    private final VideoHolder videoHolder;
    /**
     * Created lazily on the first resuming params update that has fullscreen enabled, and null
     * until then, so every use checks for null.
     */
    public AutoRotateToggleButtonPlugin fullscreenButton;
    private final GamingIndicatorView gamingIndicator;
    public final QuietModeButtonPlugin chromeController;
    private final VideoEventListener videoEventListener;
    private final QuietStateSubscriber playbackEventListener;
    private final NuxController nuxController;
    /**
     * Wraps the ViewStub for the bottom sheet; isInflated lets applyFullscreenState and
     * isFallbackInflated check for the sheet without inflating it.
     */
    public ViewStubHolder controlsStub;
    public final View overlayView;
    public final LiveTogglePlugin liveTogglePlugin;
    private final VodPlugin vodPlugin;
    public final TvConnectPlugin mainControls;
    private final SeekBarControls seekBarControls;
    /**
     * Copied from item.isFullscreenEnabled() on resuming updates; showControlsAfter shows the
     * fullscreen button only when this is true.
     */
    public boolean hasFullscreenToggle;
    /**
     * Media of the current item, replaced on every params update and cleared in resetTapState;
     * most methods treat null as "no media" and skip their media-dependent steps.
     */
    public GraphQLMedia media;
    /**
     * Session created from the environment's video source on each params update; the old one is
     * released before it is replaced, stopped on unload and released in resetTapState.
     */
    private VideoSession videoEventSubscription;
    /**
     * FeedProps of the previous params update, kept so the next update can decide whether the
     * context sheet must be rebuilt.
     */
    public FeedProps videoModel;
    public ScopedInjector injector;
    /**
     * When true, showControlsAfter returns at once and does nothing.
     */
    public boolean controlsLocked;

    /**
     * Looks up every child plugin view by id and wires up the ones that need each other; the
     * fields it assigns are used by every later method.
     */
    public LiveVideoControlsPlugin(Context context, AttributeSet attrs) {

        super(context, attrs, 0, false);

        // Adds a top inset from a dimension resource, so the controls start below that offset.
        setPadding(0, getResources().getDimensionPixelSize(2132082718), 0, 0);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        injector = new ScopedInjector(12, serviceLocator);
        this.setBackgroundResource(2131099775);

        liveTogglePlugin = (LiveTogglePlugin) findPluginView(R.id.tvp_live_toggle_plugin);
        vodPlugin = (VodPlugin) findPluginView(R.id.tvp_vod_plugin);
        controlsStub = new ViewStubHolder((ViewStub) findPluginView(R.id.tvp_living_room_sheet_stub));
        overlayView = findPluginView(R.id.tvp_living_room_sheet_overlay);
        seekBarControls = (SeekBarControls) findPluginView(R.id.tvp_seek_bar);

        mainControls = (TvConnectPlugin) findPluginView(R.id.tvp_controls);
        chromeController = (QuietModeButtonPlugin) findPluginView(R.id.quiet_mode_button);
        nuxController = (NuxController) findPluginView(R.id.quiet_mode_nux);

        // The quality selector gets the shared seek-bar controls and a fullscreen surface, so it
        // sits next to this plugin's seek bar.
        VideoQualityPlugin qualityPlugin = (VideoQualityPlugin) findPluginView(R.id.tvp_video_quality_plugin);
        ((QualitySelectorBaseView) qualityPlugin).setOtherSeekBarControls(seekBarControls);
        qualityPlugin.surface = QualitySurface.FULLSCREEN;

        gamingIndicator = (GamingIndicatorView) findPluginView(R.id.gaming_indicator_view);
        videoHolder = (VideoHolder) findPluginView(R.id.video_holder);
        // A tap on the overlay is handled by LiveOverlayClickListener, which gets a reference to
        // this plugin.
        overlayView.setOnClickListener(new LiveOverlayClickListener(this));
        ((OverflowMenuPlugin) findPluginView(R.id.tvp_overflow_menu_plugin)).shouldPauseVideo = false;

        // These five subscribers are registered at construction time, unlike the listeners below,
        // which are registered only on a resuming params update.
        subscribeEvents(new OverlayVisibilitySubscriber(this),
                new PlayerStateSubscriber(this),
                new ControlsEventSubscriber(this),
                new LiveStateSubscriber(this),
                new LiveControlsVisibilitySubscriber(this));

        // Created once here but registered on EventBus7 only in the resuming branch of
        // onParamsUpdated, and unregistered again in resetTapState.
        videoEventListener = new LiveVideoEventListener(this);
        playbackEventListener = new QuietStateSubscriber(this);
        ((VideoFetchSubscriber) ServiceLocator.getScoped(8, 32836, injector)).context = context;
    }

    /**
     * Static so it can be called with any plugin; onParamsUpdated passes the configuration
     * orientation, under which 2 is Configuration.ORIENTATION_LANDSCAPE. It updates alignment,
     * sheet title lines, the fullscreen button, the chrome controller and the quiet-mode NUX, then
     * queues the banner and clipping tooltips that the next showControlsAfter will show.
     */
    public static void applyFullscreenState(LiveVideoControlsPlugin plugin, int fullscreenState) {

        // The player may not be attached yet, in which case the alignment step is skipped.
        VideoPlugin videoPlugin = plugin.richVideoPlayer == null ? null : plugin.richVideoPlayer.getPlugin(VideoPlugin.class);

        if (videoPlugin != null) {
            videoPlugin.setVideoPluginAlignment(fullscreenState == 2 ? 0 : 1);
        }

        // Only a sheet that is already inflated is adjusted, so an orientation change never forces
        // the stub to inflate.
        if (plugin.controlsStub.isInflated()) {
            LiveBottomSheetView bottomSheetView = (LiveBottomSheetView) plugin.controlsStub.get();
            int orientation = plugin.getResources().getConfiguration().orientation;

            // Reads the live configuration rather than fullscreenState: landscape (2) limits the
            // title to 2 lines, any other orientation allows 8.
            bottomSheetView.titleText.setMaxLines(orientation == 2 ? 2 : 8);
        }

        FullScreenToggleButtonPlugin fullscreenButton = plugin.fullscreenButton;
        if (fullscreenButton != null) {
            fullscreenButton.setFullscreen(fullscreenState == 2);
        }

        // The empty branch is deliberate: the chrome controller is told about the state only when
        // media is present and the community feed is not enabled.
        if (plugin.media == null || plugin.getIsCommunityFeedEnabled()) {
        } else {
            QuietModeButtonPlugin chromeController = plugin.chromeController;
            GraphQLMedia media = plugin.media;
            boolean live = media != null && media.AIh();
            chromeController.onStateChanged(fullscreenState, live);
        }

        NuxController nuxController = plugin.nuxController;
        // Reacts only to a change of state and only once the NUX view exists; if the room is not
        // eligible, the view is hidden and lastState is left unchanged, so the next call tries
        // again.
        if (nuxController.lastState != fullscreenState && nuxController.nuxView != null) {

            if (!nuxController.quietModeController.isEligible(nuxController.livingRoomId)) {
                nuxController.nuxView.setVisibility(View.GONE);
            } else {
                // Once lastState is set, the check below amounts to fullscreenState == 1; any
                // state other than 1 or 2 is recorded but leaves visibility untouched.
                nuxController.lastState = fullscreenState;

                if (fullscreenState == 2) {
                    nuxController.nuxView.setVisibility(View.GONE);

                    // In state 2, a QuietModeNotice(true) goes out on the NUX controller's bus
                    // only when quiet mode is already on for this room.
                    if (nuxController.quietModeController.isQuietModeOn(nuxController.livingRoomId)) {
                        BaseEventBus eventBus1 = nuxController.eventBus;
                        QuietModeNotice event = new QuietModeNotice(true);
                        eventBus1.dispatch(event);
                    }
                }

                if (nuxController.lastState == 1) {
                    nuxController.nuxView.setVisibility(View.VISIBLE);
                    nuxController.nuxView.setChecked(false);
                }
            }
        }

        // In state 2 with usable media, the interstitial controller is fetched; bannerPending then
        // follows whatever pendingBanner holds, which may still be a value left from an earlier
        // call.
        if (fullscreenState == 2) {
            if (plugin.media == null || plugin.getIsCommunityFeedEnabled()) {
            } else {
                plugin.pendingBanner = (QuietModeInterstitial) ((ActionRunner) ServiceLocator.getScoped(4, 27380, plugin.injector)).getController(QuietModeInterstitial.trigger, QuietModeInterstitial.class);
            }

            if (plugin.pendingBanner != null) {
                plugin.bannerPending = true;
            }

        } else {
            plugin.bannerPending = false;
        }

        if (fullscreenState == 2) {
            // The clipping trigger is fetched in state 2 regardless of media; the early return
            // keeps the flag reset below from running in that state.
            plugin.pendingNux = (FacecastClippingButtonTrigger) ((ActionRunner) ServiceLocator.getScoped(4, 27380, plugin.injector)).getController(FacecastClippingButtonTrigger.TRIGGER, FacecastClippingButtonTrigger.class);
            if (plugin.pendingNux != null) {
                plugin.nuxDialogPending = true;
            }
            return;
        }
        plugin.nuxDialogPending = false;
    }

    /**
     * Tells whether the view for the controller's current displayMode exists: the bottom-sheet
     * stub for mode 0, the result card for mode 1, and false for any other mode.
     */
    private boolean isFallbackInflated() {

        switch (((LiveControlsController) ServiceLocator.getScoped(5, 33046, injector)).displayMode) {
            case 0:
                return controlsStub.isInflated();

            case 1:
                GameShowResultCardView resultCard = stubView;
                return resultCard != null;

            default:
                return false;
        }
    }

    /**
     * True only when media is non-null, media.AIg() returns true and hasCommunityFeedOverride is
     * false.
     */
    private boolean getIsCommunityFeedEnabled() {
        GraphQLMedia media = this.media;
        return media != null && media.AIg() && !hasCommunityFeedOverride;
    }

    /**
     * Only stops the session here; releasing it and clearing the reference happen in
     * resetTapState.
     */
    @Override
    public final void onPluginUnload() {

        super.onPluginUnload();

        VideoSession videoSession = videoEventSubscription;
        if (videoSession != null) {
            videoSession.stop();
        }
    }

    /**
     * Also resets the live toggle and on-demand plugins after the base auto-hide.
     */
    @Override
    public final void autoHideIfPlaying() {

        super.autoHideIfPlaying();

        liveTogglePlugin.reset();
        vodPlugin.reset();
    }

    /**
     * Undoes what onParamsUpdated bound: it unbinds the tracker, unloads child plugins, clears the
     * controller's props, dismisses the tooltip, forgets media and model, releases the session and
     * unregisters the three EventBus7 listeners.
     */
    @Override
    public final void resetTapState() {
        super.resetTapState();

        LiveMediaTracker liveMediaTracker = (LiveMediaTracker) ServiceLocator.getScoped(11, 33045, injector);
        // The same lock guards the binding in onParamsUpdated, so a reset and a bind never
        // interleave on the tracker.
        synchronized (liveMediaTracker) {
            // Runs while holding the tracker's lock, before its bus and fields are cleared.
            LiveMediaTracker.reset(liveMediaTracker);

            // The bus is null if the tracker was never bound or was already reset, and then
            // unregistering is skipped.
            if (liveMediaTracker.eventBus != null) {
                ((BaseEventBus) liveMediaTracker.eventBus).unregister(liveMediaTracker.mediaSubscriber);
                ((BaseEventBus) liveMediaTracker.eventBus).unregister(liveMediaTracker.stateSubscriber);
                ((BaseEventBus) liveMediaTracker.eventBus).unregister(liveMediaTracker.pollSubscriber);
            }

            // Cleared after unregistering, so a later bind starts from an empty tracker with
            // isSubscribed false.
            liveMediaTracker.currentMedia = null;
            liveMediaTracker.currentMediaId = null;
            liveMediaTracker.isSubscribed = false;
            liveMediaTracker.eventBus = null;
        }

        RichVideoPlayerPlugin toggleButtonPlugin = fullscreenButton;
        if (toggleButtonPlugin != null) {
            toggleButtonPlugin.unload();
        }

        RichVideoPlayerPlugin vodPlayerPlugin = vodPlugin;
        if (vodPlayerPlugin != null) {
            vodPlayerPlugin.unload();
        }

        // Besides unloading, the seek bar drops the player bus it was given for on-demand items.
        RichVideoPlayerPlugin seekBarPlugin = seekBarControls;
        if (seekBarPlugin != null) {
            seekBarPlugin.unload();
            seekBarControls.unsubscribeEventBus();
        }

        ((LiveControlsController) ServiceLocator.getScoped(5, 33046, injector)).currentProps = null;

        // Dismisses the tooltip showTooltip left behind, if there is one.
        BubbleBuilderBase bubbleBuilderBase = bottomSheet;
        if (bubbleBuilderBase != null) {
            bubbleBuilderBase.dismiss();
            bottomSheet = null;
        }

        // Clearing the model makes the next params update count as a change whenever it carries
        // FeedProps.
        media = null;
        videoModel = null;

        // The session is released here, after which the three listeners registered on a resuming
        // update are unregistered.
        VideoSession videoSession = videoEventSubscription;
        if (videoSession != null) {
            videoSession.release();
            videoEventSubscription = null;
        }

        ((EventBus7) ServiceLocator.getScoped(1, 9655, injector)).unregister(videoEventListener);
        ((EventBus7) ServiceLocator.getScoped(1, 9655, injector)).unregister((VideoFetchSubscriber) ServiceLocator.getScoped(8, 32836, injector));
        ((EventBus7) ServiceLocator.getScoped(1, 9655, injector)).unregister(playbackEventListener);
    }

    /**
     * The inner resource is set only after the base class has attached to the parent.
     */
    @Override
    public final void attach(ViewGroup parent) {
        super.attach(parent);
        ((PluginBase) this).setInnerResource(R.id.tvp_plugin_group);
    }

    /**
     * Binds a new player item. State derived from media is refreshed on every call; the fullscreen
     * button, main controls, orientation and listener registration are handled only when resuming
     * is true.
     */
    @Override
    public final void onParamsUpdated(RichVideoPlayerParams item, boolean resuming) {
        // Stays false unless the comparison below finds the feed item changed, and only then is
        // the controller rebound.
        boolean needsAnimation = false;

        super.onParamsUpdated(item, resuming);
        this.isPrivateMedia = LiveBroadcastHelper.isLiveBroadcast(item.videoData.broadcastStatus);
        int orientation = getResources().getConfiguration().orientation;

        // The story is extracted from the item and its media attachment found; null media turns
        // off most of the media-dependent steps below.
        GraphQLMedia media = StoryAttachmentFinder.findMedia(FeedUnitExtractor.extractStory(item));
        this.media = media;

        // With the community feed enabled, the chrome controller's badge button is hidden; the
        // button may not exist yet, hence the null check.
        if (media != null && getIsCommunityFeedEnabled()) {
            CommentBadgeView commentBadgeView = chromeController.button;

            if (commentBadgeView != null) {
                commentBadgeView.setVisibility(View.GONE);
            }
        }

        // Same lock as in resetTapState. The tracker always takes the current player bus, even on
        // the reset path.
        LiveMediaTracker liveMediaTracker = (LiveMediaTracker) ServiceLocator.getScoped(11, 33045, injector);
        GraphQLMedia trackedMedia = this.media;
        VideoPlayerEventBus videoPlayerEventBus = this.eventBus;

        synchronized (liveMediaTracker) {
            liveMediaTracker.eventBus = videoPlayerEventBus;

            // Without media or with null AHZ() the tracker is reset; otherwise it subscribes its
            // three subscribers to the player bus and binds to AHZ().
            if (trackedMedia == null || trackedMedia.AHZ() == null) {
                LiveMediaTracker.reset(liveMediaTracker);
            } else {
                liveMediaTracker.currentMedia = trackedMedia;
                liveMediaTracker.isSubscribed = true;
                ((BaseEventBus) videoPlayerEventBus).register(liveMediaTracker.mediaSubscriber);
                ((BaseEventBus) videoPlayerEventBus).register(liveMediaTracker.stateSubscriber);
                ((BaseEventBus) videoPlayerEventBus).register(liveMediaTracker.pollSubscriber);
                LiveMediaTracker.bindEntity(liveMediaTracker, liveMediaTracker.currentMedia.AHZ());
            }
        }
        GamingIndicatorView gamingIndicatorView = this.gamingIndicator;
        GraphQLMedia gamingMedia = this.media;
        // The indicator flag is the result of media.AIh(), and false without media.
        gamingIndicatorView.setIsGamingVideo(gamingMedia != null && gamingMedia.AIh());

        NuxController nuxController = this.nuxController;
        if (nuxController != null) {
            GraphQLMedia media2 = this.media;

            // The NUX flag is true only when media.AIh() is true and the item has no streamUrl.
            boolean isGamingVideo = false;
            if (media2 != null && media2.AIh()) {
                String str = item.videoData.streamUrl;
                isGamingVideo = str == null;
            }

            nuxController.setIsGamingVideo(isGamingVideo);
        }

        GraphQLMedia holderMedia = this.media;
        this.videoHolder.setVideo(holderMedia == null ? null : holderMedia);

        GraphQLMedia vodMedia = this.media;
        // On-demand mode needs media with a non-null AHZ() that LiveBroadcastHelper does not
        // consider a live broadcast, and media.AIq() returning true.
        boolean isVod = vodMedia != null && vodMedia.AHZ() != null && (vodMedia == null || !LiveBroadcastHelper.isLiveBroadcast(vodMedia.AHZ())) && this.media.AIq();

        // Exactly one of the two plugins is enabled: the live toggle for live items, the on-demand
        // plugin otherwise.
        this.liveTogglePlugin.setIsPluginEnabled(!isVod);
        this.vodPlugin.setIsPluginEnabled(isVod);
        VideoPlayerEventBus eventBus = this.eventBus;

        // The seek bar gets the player bus only for on-demand items with a bus; resetTapState
        // drops it again.
        if (eventBus != null && isVod) {
            seekBarControls.setEventBus(eventBus);
        }

        this.seekBarControls.setSeekBarVisibility(isVod ? View.VISIBLE : View.GONE);
        this.seekBarControls.setSeekBarEnabled(isVod);
        FeedProps videoFeedProps = FeedUnitExtractor.extractFeedProps(item);

        // Decide whether the context sheet has to be rebuilt for the new feed item
        if (videoModel != null && videoFeedProps != null) {

            // With the experiment flag on, an item with the same key, index and section is rebuilt
            // only in SHEET mode, by full FeedProps equality when the gatekeeper is on, or else by
            // comparing the AIN() documents of both stories' media. A different key, index or
            // section always rebuilds, and with the flag off plain equality decides.
            FeedProps current = this.videoModel;
            if (((ExperimentConfig) ((AdBreakFeatures) ServiceLocator.getScoped(0, 25704, injector)).config).getBoolean(284567357558817L)) {

                if (Objects.equal(FeedPropsKeys.getKey(current), FeedPropsKeys.getKey(videoFeedProps)) && FeedPropsKeys.getIndex(this.videoModel) == FeedPropsKeys.getIndex(videoFeedProps) && FeedPropsKeys.getSection(this.videoModel) == FeedPropsKeys.getSection(videoFeedProps)) {

                    if (((LiveControlsController) ServiceLocator.getScoped(5, 33046, injector)).displayMode == VisibilityState2.SHEET) {

                        if (((GatekeeperStore) ServiceLocator.getScoped(6, 41425, injector)).isEnabled(285134288982805L)) {
                            needsAnimation = !this.videoModel.equals(videoFeedProps);
                        } else {
                            GraphQLMedia oldMedia = StoryAttachmentFinder.findMedia((GraphQLStory) this.videoModel.story);
                            GQLTypeModelWTreeShape1S0000000 oldDocument = oldMedia == null ? null : oldMedia.AIN();
                            GraphQLMedia newMedia = StoryAttachmentFinder.findMedia((GraphQLStory) videoFeedProps.story);
                            GQLTypeModelWTreeShape1S0000000 newDocument = newMedia == null ? null : newMedia.AIN();
                            needsAnimation = !Objects.equal(oldDocument, newDocument);
                        }
                    }
                } else {
                    needsAnimation = true;
                }
            } else if (!current.equals(videoFeedProps)) {
                needsAnimation = true;
            }
        } else if (videoFeedProps != null || videoModel != null) {
            // Exactly one side is null here, for example a first update after reset (old null, new
            // set), so it counts as a change; when both are null, needsAnimation stays false.
            needsAnimation = true;
        }

        // Stored only after the comparison, which must still read the previous model.
        this.videoModel = videoFeedProps;

        GraphQLMedia backgroundMedia = this.media;
        // The alternate background is used only for media whose AIh() is true with the gate
        // enabled; every other case falls back to the default one, as set in the constructor.
        if (backgroundMedia == null || !backgroundMedia.AIh() || !((GatekeeperStore) ServiceLocator.getScoped(0, 41425, ((ExperimentGate6) ServiceLocator.getScoped(3, 25125, injector)).scope)).isEnabled(2306130333935869071L)) {
            setBackgroundResource(2131099775);
        } else {
            setBackgroundResource(2131099677);
        }

        if (resuming) {
            // Refreshed only on resuming updates, so other updates keep the previous value.
            this.hasFullscreenToggle = item.isFullscreenEnabled();

            if (this.hasFullscreenToggle) {
                // Created once and reused; it hooks into the fullscreen-button stub owned by the
                // seek bar.
                if (this.fullscreenButton == null) {
                    AutoRotateToggleButtonPlugin autoRotateToggleButtonPlugin = new AutoRotateToggleButtonPlugin(getContext(), null, 0);
                    this.fullscreenButton = autoRotateToggleButtonPlugin;
                    autoRotateToggleButtonPlugin.setFullscreenButtonStub(seekBarControls.fullscreenButtonStub);
                }

                // Hidden until showControlsAfter shows it, and only if hasFullscreenToggle is
                // true.
                this.fullscreenButton.setToggleButtonVisibility(View.GONE);
                this.fullscreenButton.resetOrientation();
            }
            TvContentPlugin tvContentPlugin = this.mainControls;
            GraphQLMedia contentMedia = this.media;
            // The main controls are visible only for media whose AIN() is null; with no media they
            // are hidden.
            tvContentPlugin.setVisible(contentMedia != null && contentMedia.AIN() == null);

            // Orientation stands in for the fullscreen state. The listener registrations that
            // follow happen only on this resuming path, matching the unregistrations in
            // resetTapState.
            applyFullscreenState(this, orientation);
            ((EventBus7) ServiceLocator.getScoped(1, 9655, injector)).register(videoEventListener);
            ((EventBus7) ServiceLocator.getScoped(1, 9655, injector)).register((VideoFetchSubscriber) ServiceLocator.getScoped(8, 32836, injector));
            ((EventBus7) ServiceLocator.getScoped(1, 9655, injector)).register(playbackEventListener);
        }

        // Rebinds the shared controller only when there is a model and it changed. For example, a
        // story whose media has no AIN() document gets mode STUB and shouldAnimateToggle true.
        if (this.videoModel != null && needsAnimation) {
            LiveControlsController liveControlsController = (LiveControlsController) ServiceLocator.getScoped(5, 33046, injector);
            FeedProps feedProps = this.videoModel;
            liveControlsController.currentProps = feedProps;
            // STUB when props, media or the media's AIN() document is missing, SHEET otherwise.
            liveControlsController.displayMode = (feedProps == null || StoryAttachmentFinder.findMedia((GraphQLStory) feedProps.story) == null || StoryAttachmentFinder.findMedia((GraphQLStory) feedProps.story).AIN() == null) ? VisibilityState2.STUB : VisibilityState2.SHEET;

            GraphQLMedia controllerMedia = this.media;
            // Without media, isGaming keeps whatever value it had before.
            if (controllerMedia != null) {
                ((LiveControlsController) ServiceLocator.getScoped(5, 33046, injector)).isGaming = controllerMedia.AIh();
            }

            shouldAnimateToggle = ((LiveControlsController) ServiceLocator.getScoped(5, 33046, injector)).displayMode == VisibilityState2.STUB;
            // An already-inflated view is refreshed now; otherwise showControlsAfter inflates it
            // and refreshes it later.
            if (isFallbackInflated()) {
                ((LiveControlsController) ServiceLocator.getScoped(5, 33046, injector)).refresh();
            }
        }
        ((GodzillaNuxManager) ServiceLocator.getScoped(2, 25213, injector)).registerActionRenderer(GraphQLLiveVideoGodzillaNuxActionType.A05, new NuxDismissRenderer(this));
        ((GodzillaNuxManager) ServiceLocator.getScoped(2, 25213, injector)).registerActionRenderer(GraphQLLiveVideoGodzillaNuxActionType.A03, new NuxReplayRenderer(this));
        // The three NUX action renderers are registered on every update; the A01 renderer captures
        // this item's videoId.
        String videoId = item.videoData.videoId;
        ((GodzillaNuxManager) ServiceLocator.getScoped(2, 25213, injector)).registerActionRenderer(GraphQLLiveVideoGodzillaNuxActionType.A01, new LivingRoomNuxListener(this, videoId));
        PluginListener pluginListener = this.environment;
        // A new session is created only when the environment is a PluginSource with a video
        // source; otherwise the previous session, if any, stays in place.
        if ((pluginListener instanceof PluginSource) && ((PluginSource) pluginListener).getVideoSource() != null) {
            if (this.videoEventSubscription != null) {
                this.videoEventSubscription.release();
            }
            // The new session is tagged with the item's videoId so its events belong to this
            // video.
            VideoSession createSession = ((PluginSource) this.environment).getVideoSource().createSession();
            this.videoEventSubscription = createSession;
            createSession.setSessionId(item.videoData.videoId);
        }
    }

    /**
     * After the base toggle, if the controls are now visible, a quiet-mode tooltip is anchored to
     * the NUX view, as long as it has been shown fewer than 3 times (count read from preferences,
     * default 0) and the room is eligible.
     */
    @Override
    public final void toggleControls() {
        super.toggleControls();

        if (super.controlsVisible && this.nuxController != null) {
            int shownCount = nuxController.preferences.getInt(NuxController.PREF_KEY, 0);
            if (shownCount < 3 && nuxController.nuxView != null && nuxController.quietModeController.isEligible(nuxController.livingRoomId)) {

                Tooltip tooltip = new Tooltip(nuxController.getContext(), 2);
                tooltip.setMessageResource(2131824519);
                tooltip.setAnchor(nuxController.nuxView);
                tooltip.setTimeout(4000);
                tooltip.setPosition(TooltipPosition.BELOW);

                // The dismiss listener and helper both receive the count read above.
                tooltip.setOnDismissListener(new QuietModeNuxDismissListener(nuxController, shownCount));
                tooltip.helper = new QuietModeNuxHelper(nuxController, shownCount);
                tooltip.refreshPosition();
            }
        }
    }

    /**
     * Automatic showing always delegates to showControlsIndefinitely.
     */
    @Override
    public final void showControlsAuto() {
        super.showControlsIndefinitely();
    }

    /**
     * Does nothing while controlsLocked. If playback is finished or the player is unknown, and the
     * media is not a broadcast, everything is hidden except the live toggle view. Otherwise the
     * overlay and the view for the current display mode are shown and faded in. Either way, a STUB
     * animation event is then dispatched and any pending tooltips are shown.
     */
    @Override
    public final void showControlsAfter(int position) {

        if (!controlsLocked) {

            PlaybackStatus playbackStatus = playbackController;
            boolean playbackActive = false;

            if (playbackStatus != null) {
                // With no playback controller, playbackActive stays false; for example,
                // non-broadcast media with a null controller takes the hide branch.
                playbackActive = playbackStatus.getPlayerState() != PlayerState2.PLAYBACK_COMPLETE;
            }

            if (!playbackActive && !isPrivateMedia) {

                LiveControlsController liveControlsController = (LiveControlsController) ServiceLocator.getScoped(5, 33046, injector);

                BaseLinearLayout baseLinearLayout = liveControlsController.sheetView;
                if (baseLinearLayout != null) {
                    baseLinearLayout.setVisibility(View.GONE);
                }

                GameShowResultCardView resultCard = liveControlsController.stubView;
                if (resultCard != null) {
                    resultCard.setVisibility(View.GONE);
                }

                overlayView.setVisibility(View.GONE);
                AutoRotateToggleButtonPlugin autoRotateToggleButtonPlugin = this.fullscreenButton;
                if (autoRotateToggleButtonPlugin != null) {
                    autoRotateToggleButtonPlugin.setToggleButtonVisibility(View.GONE);
                }
                LiveTogglePlugin liveTogglePlugin = this.liveTogglePlugin;
                // The toggle view is shown only when the live toggle reports itself available.
                if (liveTogglePlugin.isAvailable) {
                    ((LiveToggleView) liveTogglePlugin).toggleView.setVisibility(View.VISIBLE);
                }
            } else {
                super.showControlsAfter(position);

                overlayView.setVisibility(View.VISIBLE);

                // Lazily creates the view for the current mode: mode 0 inflates the bottom sheet
                // through the stub, and mode 1 inflates the result-card stub and stores the card
                // in both this plugin and the controller. The controller is refreshed after
                // either.
                if (!isFallbackInflated()) {
                    LiveControlsController liveControlsController = (LiveControlsController) ServiceLocator.getScoped(5, 33046, injector);

                    switch (liveControlsController.displayMode) {
                        case 0:
                            liveControlsController.sheetView = (LiveBottomSheetView) controlsStub.get();
                            break;

                        case 1:
                            ((ViewStub) findPluginView(R.id.tvp_controls_rtc_plugin_stub)).inflate();
                            GameShowResultCardView resultCard = (GameShowResultCardView) findPluginView(R.id.tvp_game_show_result_card_view);

                            stubView = resultCard;
                            ((LiveControlsController) ServiceLocator.getScoped(5, 33046, injector)).stubView = resultCard;
                            break;
                    }
                    ((LiveControlsController) ServiceLocator.getScoped(5, 33046, injector)).refresh();
                }
                LiveControlsController liveControlsController = (LiveControlsController) ServiceLocator.getScoped(5, 33046, injector);
                Animation animation = fadeInAnimation;

                // Nothing is faded in until a params update has given the controller props.
                if (liveControlsController.currentProps != null) {
                    switch (liveControlsController.displayMode) {
                        case 0:

                            LiveBottomSheetView bottomSheetView = liveControlsController.sheetView;
                            if (bottomSheetView != null) {
                                bottomSheetView.prepare();
                                ((BaseLinearLayout) liveControlsController.sheetView).setVisibility(View.VISIBLE);
                                liveControlsController.sheetView.startAnimation(animation);

                                // The bell tooltip appears only when the user follows and has not
                                // muted, and the gate allows it for the controller's isGaming
                                // value.
                                LiveGamingBellView bellView = liveControlsController.sheetView.bellContainer.view;
                                boolean shouldShowNotification = bellView.isFollowing && !bellView.isMuted;

                                if (shouldShowNotification && ((ExperimentGate6) ServiceLocator.getScoped(0, 25125, liveControlsController.injector)).shouldShowFor(liveControlsController.isGaming)) {
                                    liveControlsController.sheetView.bellContainer.view.showTooltip();
                                }
                            }
                            break;

                        case 1:
                            GameShowResultCardView resultCard = liveControlsController.stubView;
                            if (resultCard != null) {

                                // Refreshes only when the mode is SHEET and a result card exists.
                                if (liveControlsController.displayMode == VisibilityState2.SHEET && liveControlsController.stubView != null) {
                                    liveControlsController.refresh();
                                }

                                liveControlsController.stubView.setVisibility(View.VISIBLE);
                                liveControlsController.stubView.startAnimation(animation);
                            }
                            break;
                    }
                }

                // The button shows only when hasFullscreenToggle is true, and fades in only in
                // STUB mode.
                AutoRotateToggleButtonPlugin autoRotateToggleButtonPlugin = this.fullscreenButton;
                if (autoRotateToggleButtonPlugin != null) {
                    if (this.hasFullscreenToggle) {
                        autoRotateToggleButtonPlugin.setToggleButtonVisibility(View.VISIBLE);
                        if (this.shouldAnimateToggle) {
                            fullscreenButton.startAnimation(fadeInAnimation);
                        }
                    } else {
                        autoRotateToggleButtonPlugin.setToggleButtonVisibility(View.GONE);
                    }
                }
                liveTogglePlugin.show();

                ((ReactionFeedbackLogger) ServiceLocator.getScoped(9, 25154, injector)).logEvent("context_sheet_shown");
            }

            VideoPlayerEventBus videoPlayerEventBus = this.eventBus;
            if (videoPlayerEventBus != null) {
                // Dispatched on both branches, without animation, whenever a player bus exists.
                Integer visibilityState = VisibilityState2.STUB;
                AnimationStateEvent animationStateEvent = new AnimationStateEvent(visibilityState, false);

                videoPlayerEventBus.dispatchEvent(animationStateEvent);
            }

            // Shows the banner tooltip once, logs its impression and clears the pending state. If
            // both tooltips are pending, the second showTooltip call replaces bottomSheet, so only
            // that tooltip stays reachable for dismissal.
            if (this.bannerPending) {
                showTooltip(2131830100, 2131302750);

                QuietModeInterstitial quietModeInterstitial = this.pendingBanner;
                if (quietModeInterstitial != null) {
                    ActionRunner interstitialManager = quietModeInterstitial.interstitialManager;
                    interstitialManager.getLogger().logEvent("5897");
                    this.pendingBanner = null;
                }
                this.bannerPending = false;
            }

            // Same one-shot handling for the clipping-button NUX, anchored to its own impression
            // anchor.
            if (this.nuxDialogPending) {
                showTooltip(2131822441, R.id.tvp_heuristic_clipping_button_impression_nux_anchor);

                FacecastClippingButtonTrigger facecastClippingButtonTrigger = this.pendingNux;
                if (facecastClippingButtonTrigger != null) {
                    ActionRunner interstitialManager = facecastClippingButtonTrigger.actionRunner;
                    interstitialManager.getLogger().logEvent("6544");
                    this.pendingNux = null;
                }
                this.nuxDialogPending = false;
            }
        }
    }

    /**
     * Counterpart to showControlsAfter. In mode 0 the sheet is hidden and a fade-out is started on
     * it; in mode 1 the card is only animated and its visibility is left alone. A SHEET event
     * carrying the caller's animate flag follows, and any tooltip is dismissed.
     */
    @Override
    public final void showControlsImmediately(int duration, boolean animate) {
        super.showControlsImmediately(duration, animate);
        LiveControlsController liveControlsController = (LiveControlsController) ServiceLocator.getScoped(5, 33046, injector);
        Animation animation = this.fadeOutAnimation;

        switch (liveControlsController.displayMode) {
            case 0:

                BaseLinearLayout baseLinearLayout = liveControlsController.sheetView;
                if (baseLinearLayout != null) {
                    baseLinearLayout.setVisibility(View.GONE);
                    liveControlsController.sheetView.startAnimation(animation);
                }
                break;

            case 1:
                GameShowResultCardView resultCard = liveControlsController.stubView;
                if (resultCard != null) {
                    resultCard.startAnimation(animation);
                }
                break;
        }

        FullScreenToggleButtonPlugin fullScreenToggleButtonPlugin = this.fullscreenButton;
        if (fullScreenToggleButtonPlugin != null && this.shouldAnimateToggle) {
            fullscreenButton.startAnimation(fadeOutAnimation);
        }

        VideoPlayerEventBus videoPlayerEventBus = this.eventBus;
        if (videoPlayerEventBus != null) {
            Integer visibilityState = VisibilityState2.SHEET;
            AnimationStateEvent animationStateEvent = new AnimationStateEvent(visibilityState, animate);

            videoPlayerEventBus.dispatchEvent(animationStateEvent);
        }

        BubbleBuilderBase bubbleBuilderBase = this.bottomSheet;
        if (bubbleBuilderBase != null) {
            bubbleBuilderBase.dismiss();
            this.bottomSheet = null;
        }
    }

    /**
     * The tooltip is kept in bottomSheet so later hides can dismiss it; it is anchored to the
     * plugin view with the given id and positioned at once.
     */
    public final void showTooltip(int message, int anchorId) {

        Tooltip tooltip = new Tooltip(getContext(), 2);
        this.bottomSheet = tooltip;

        tooltip.setMessageResource(message);

        bottomSheet.setAnchor(findPluginView(anchorId));
        // The system UI flag is applied only on API level 16 and above.
        if (Build.VERSION.SDK_INT >= 16) {
            bottomSheet.setSystemUiVisibility(4);
        }

        bottomSheet.setOnDismissListener(new LiveTooltipDismissListener(this));
        bottomSheet.refreshPosition();
    }

    /**
     * Back is consumed only when the controls are visible and the media has an AIN() document;
     * then showControlsDelayed(500) runs and true is returned. For example, with the controls
     * hidden it returns false and does nothing.
     */
    @Override
    public final boolean onBackPressed() {
        if (!super.controlsVisible) {
            return false;
        }
        GraphQLMedia media = this.media;
        if (media == null) {
            return false;
        }

        if (media.AIN() == null) {
            return false;
        }
        super.showControlsDelayed(500);
        return true;
    }

    @Override
    public int getContentView() {
        return 2132215041;
    }

    @Override
    public String getLogContextTag() {
        return "LiveVideoControlsPlugin";
    }

    /**
     * Returning false means this view never consumes touches, so it gets no further events of a
     * gesture and the touches go to whatever lies below.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
