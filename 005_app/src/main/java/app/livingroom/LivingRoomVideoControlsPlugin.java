/*
 * Drives the overlay controls of a living-room video player: it reacts to new player params,
 * orientation, touch and playback state by showing, hiding or fading the controls, a status view
 * and a viewer-count label. onParamsUpdated is the entry point: it caches the model and live
 * flags, sets up the auto-rotate and popout buttons, registers listeners and picks whether to post
 * the show or the hide runnable. updateControlsVisibility, toggleControls and showControlsAuto
 * then share those cached flags and lastVideoId to decide between fading the overlay out, showing
 * it for a time, or keeping it up while paused. releasePlugin undoes what onParamsUpdated set up:
 * posted runnables, the live-status listener and the event-bus listener.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

public final class LivingRoomVideoControlsPlugin extends VideoControlsView {
    private AutoRotateToggleButtonPlugin autoRotatePlugin;
    /**
     * Read from the "LivingRoomKey" param on each params update that has a stream URL; many
     * branches below treat null as if A8j(59) were false.
     */
    public GSTModelShape1S0000000 livingRoomModel;
    /**
     * Set from LivingRoomHelper.hasLivingRoomReplayItem; when true, updateControlsVisibility and
     * animateControlsVisibility return without touching any view.
     */
    public boolean isLiveVideo;
    public final FullscreenButtonHolder fullscreenButtonHolder;
    /**
     * True when the params report isLiveNow or isLiveStream; it forces the same alignment as
     * landscape in updateLayoutForOrientation.
     */
    private boolean isFullscreenLayout;
    private final FrameLayout controlsContainer;
    /**
     * Video id seen on the previous pause-overlay pass of updateControlsVisibility, compared
     * against the current id to decide when the paused overlay appears.
     */
    private String lastVideoId;
    /**
     * Registered on the event bus at most once; releasePlugin unregisters it and nulls it so a
     * later params update can register a fresh one.
     */
    private LivingRoomStateListener playerStateListener;
    public final ViewStubHolder statusStub;
    public final ViewStubHolder viewerCountStub;
    /**
     * Both runnables are created lazily and then reused, so releasePlugin can cancel the exact
     * instance that was posted with removeCallbacks.
     */
    private Runnable hideRunnable;
    public Runnable showRunnable;
    public final SocialPlayerControlsPlugin socialControls;
    private final PopoutButtonPlugin popoutButtonPlugin;
    private final QuietModeButtonPlugin quietModePlugin;

    /**
     * Added to the live-status registry only when a new video is tracked, and removed again in
     * releasePlugin.
     */
    private final CtaTouchListener stateListener = new LivingRoomTouchListener(this);
    /**
     * Starts at 1; showControlsDelayed has an extra step only when it is 0.
     */
    public int controlsState = 1;
    public ScopeSnapshot injector9;

    @Override
    public String getLogContextTag() {
        return "LivingRoomVideoControlsPlugin";
    }

    @Override
    public int getContentView() {
        return 2132279806;
    }

    /**
     * Posts rather than runs directly, so the hide happens after the current call stack, for
     * example after onParamsUpdated finishes its layout updates.
     */
    private void scheduleHide() {
        if (this.hideRunnable == null) {
            this.hideRunnable = new HideControlsRunnable(this);
        }
        ((Handler) ServiceLocator.getService(0, 33956, this.injector9)).post(this.hideRunnable);
    }

    /**
     * Returns at once for live items. With no player, or with params or model missing, it fades
     * the status and viewer count out at once (duration 0). With the pause-overlay gate on, a
     * non-paused player or an empty id fades them out over 500 ms and shows the controls after 500
     * ms. A paused player whose id equals lastVideoId keeps the controls up and fades the overlay
     * views in. For example: a first call with id "v1" while playing records "v1"; a later call
     * with "v1" while paused shows the overlay.
     */
    public static void updateControlsVisibility(LivingRoomVideoControlsPlugin plugin) {
        if (plugin.isLiveVideo) {
            return;
        }
        RichVideoPlayer player = ((RichVideoPlayerPlugin) plugin).richVideoPlayer;
        if (player != null) {
            RichVideoPlayerParams params = player.getRichVideoPlayerParams();
            if (params == null || plugin.livingRoomModel == null) {
                boolean isSharedClip;
                // The flag passed on is true when the model is null or A8j(59) is false.
                if (plugin.livingRoomModel == null || !plugin.livingRoomModel.A8j(59)) {
                    isSharedClip = true;
                } else {
                    isSharedClip = false;
                }
                plugin.animateControlsVisibility(isSharedClip, 0);
                return;
            } else if (((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, plugin.injector9)).isPauseOverlayEnabled()) {
                String videoId = params.getVideoId();
                // An empty id counts the same as a playing video, so the overlay never appears
                // without an id to match against.
                if (TextUtils.isEmpty(videoId) || ((RichVideoPlayerPlugin) plugin).richVideoPlayer.getPlayerState() != PlayerState2.PAUSED) {
                    plugin.animateControlsVisibility(!plugin.livingRoomModel.A8j(59) ? true : false, 500);
                    plugin.showControlsDelayed(500);
                } else if (Objects.equal(videoId, plugin.lastVideoId)) {
                    plugin.showControlsIndefinitely();
                    boolean isClip = !plugin.livingRoomModel.A8j(59) ? true : false;
                    if (!plugin.isLiveVideo) {
                        // The viewer-count view gets a fixed string here, not a count, whenever
                        // the flag is set or the viewer-count gate is off.
                        if (isClip || !((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, plugin.injector9)).isViewerCountEnabled()) {
                            ((FbTextView) plugin.viewerCountStub.getView()).setText(plugin.getResources().getString(2131827477));
                            ((ControlsFader) ServiceLocator.getService(1, 33048, plugin.injector9)).fadeIn(plugin.viewerCountStub.getView(), 500, null);
                        }
                        if (isClip) {
                            ((ControlsFader) ServiceLocator.getService(1, 33048, plugin.injector9)).fadeIn(plugin.statusStub.getView(), 500, null);
                        } else if (plugin.statusStub.isInflated()) {
                            plugin.statusStub.getView().setVisibility(View.GONE);
                        }
                    }
                }
                // Recorded on every pass through the gated branch, paused or not, so the next
                // paused call can match it.
                plugin.lastVideoId = videoId;
                return;
            } else {
                return;
            }
        }
        boolean z2;
        if (plugin.livingRoomModel != null) {
            if (!plugin.livingRoomModel.A8j(59)) {
                z2 = true;
            } else {
                z2 = false;
            }
        } else {
            z2 = true;
        }
        plugin.animateControlsVisibility(z2, 0);
    }

    /**
     * Counts above 1 go through CountFormatter into a formatted string; 1, 0 and negative counts
     * all get the same fixed string. For example, 1 shows the fixed text, while 2 shows the
     * formatted text.
     */
    public static void updateViewerCount(LivingRoomVideoControlsPlugin plugin, int viewerCount) {
        if (viewerCount > 1) {
            ((FbTextView) plugin.viewerCountStub.getView()).setText(plugin.getResources().getString(2131827478, new Object[]{((CountFormatter) ServiceLocator.getService(5, 33603, plugin.injector9)).format(viewerCount, 1)}));
        } else {
            ((FbTextView) plugin.viewerCountStub.getView()).setText(plugin.getResources().getString(2131827479));
        }
    }

    /**
     * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, the value onParamsUpdated reads from
     * the current configuration.
     */
    public static void updateLayoutForOrientation(LivingRoomVideoControlsPlugin plugin, int orientation) {
        // Landscape or the live full layout uses alignment 0; portrait non-live uses 1.
        if (orientation == 2 || plugin.isFullscreenLayout) {
            plugin.richVideoPlayer.setVideoPluginAlignment(0);
        } else {
            plugin.richVideoPlayer.setVideoPluginAlignment(1);
        }
        QuietModeButtonPlugin.updateLayoutAlignment(plugin.quietModePlugin);
        // Side margins are always the same dimension; only the bottom margin changes with
        // orientation.
        int margin = plugin.getResources().getDimensionPixelSize(2132082719);
        ((android.view.ViewGroup.MarginLayoutParams) ((FbTextView) plugin.viewerCountStub.getView()).getLayoutParams()).setMargins(margin, 0, margin, plugin.getResources().getDimensionPixelSize(orientation == 2 ? 2132082700 : 2132082719));
        // In portrait non-live layout the container is pinned to an anchor view; otherwise the
        // anchor is 0, which in RelativeLayout clears the rule.
        int anchorId = (!plugin.isFullscreenLayout && orientation != 2) ? 2131304957 : 0;
        RelativeLayout.LayoutParams controlsContainerLayoutParams = (RelativeLayout.LayoutParams) plugin.controlsContainer.getLayoutParams();
        // Verbs 5 to 8 are RelativeLayout ALIGN_LEFT, ALIGN_TOP, ALIGN_RIGHT and ALIGN_BOTTOM, so
        // the container matches all four edges of the anchor or none.
        controlsContainerLayoutParams.addRule(5, anchorId);
        controlsContainerLayoutParams.addRule(6, anchorId);
        controlsContainerLayoutParams.addRule(7, anchorId);
        controlsContainerLayoutParams.addRule(8, anchorId);
        // Setting the params back is what makes the view pick up the changed rules.
        plugin.controlsContainer.setLayoutParams(controlsContainerLayoutParams);
    }

    /**
     * The status view always fades out when it has been inflated. The viewer count fades out only
     * when the flag is true or the viewer-count gate is off, so with the flag false and the gate
     * on, the count stays visible.
     */
    private void animateControlsVisibility(boolean isClip, int duration) {
        if (!this.isLiveVideo) {
            if (this.statusStub.isInflated()) {
                ((ControlsFader) ServiceLocator.getService(1, 33048, this.injector9)).fadeOut(this.statusStub.getView(), duration, 8, false, null, 0);
            }
            if (!(isClip || !((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector9)).isViewerCountEnabled())) {
                return;
            }
            if (this.viewerCountStub.isInflated()) {
                ((ControlsFader) ServiceLocator.getService(1, 33048, this.injector9)).fadeOut(this.viewerCountStub.getView(), duration, 8, false, null, 0);
            }
        }
    }

    @Override
    public final void releasePlugin() {
        // The base release runs first, then every callback and listener this class added is
        // detached.
        super.releasePlugin();
        if (this.showRunnable != null) {
            ((Handler) ServiceLocator.getService(0, 33956, this.injector9)).removeCallbacks(this.showRunnable);
        }
        if (this.hideRunnable != null) {
            ((Handler) ServiceLocator.getService(0, 33956, this.injector9)).removeCallbacks(this.hideRunnable);
        }
        if (this.autoRotatePlugin != null) {
            this.autoRotatePlugin.unload();
        }
        if (this.environment instanceof PluginStatusSource) {
            ((ListenerRegistry2) ((PluginStatusSource) this.environment).getLiveStatus()).remove(this.stateListener);
        }
        // Defaults to true when there is no model, which matches how the other callers derive the
        // same flag.
        boolean isClip = true;
        if (this.livingRoomModel != null) {
            boolean z;
            if (this.livingRoomModel.A8j(59)) {
                z = false;
            } else {
                z = true;
            }
            isClip = z;
        }
        animateControlsVisibility(isClip, 0);
        // A second fade-out of the viewer count with a 500 ms duration, applied whether or not
        // animateControlsVisibility already faded it.
        if (this.viewerCountStub.isInflated()) {
            ((ControlsFader) ServiceLocator.getService(1, 33048, this.injector9)).fadeOut(this.viewerCountStub.getView(), 500, 8, false, null, 0);
        }
        if (this.playerStateListener != null) {
            ((EventBus7) ServiceLocator.getService(6, 9655, this.injector9)).unregister(this.playerStateListener);
            this.playerStateListener = null;
        }
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean trackNewVideo) {
        super.onParamsUpdated(richVideoPlayerParams, trackNewVideo);
        int orientation = getResources().getConfiguration().orientation;
        // Without a stream URL the method hides the controls and returns early, so
        // livingRoomModel, isLiveVideo and isFullscreenLayout keep their values from the previous
        // params.
        if (TextUtils.isEmpty(richVideoPlayerParams.videoData.streamUrl)) {
            scheduleHide();
            updateLayoutForOrientation(this, orientation);
            if (this.autoRotatePlugin != null) {
                this.autoRotatePlugin.setToggleButtonVisibility(View.GONE);
                return;
            }
            return;
        }
        boolean z = (richVideoPlayerParams.isLiveNow() || richVideoPlayerParams.isLiveStream()) ? true : false;
        this.isFullscreenLayout = z;
        this.livingRoomModel = (GSTModelShape1S0000000) richVideoPlayerParams.getParam("LivingRoomKey");
        this.isLiveVideo = LivingRoomHelper.hasLivingRoomReplayItem(richVideoPlayerParams);
        // Computed once here and reused to suppress the pause-overlay subscriber, the show/hide
        // choice and the viewer-count display below.
        boolean fakeFlag = ModelBooleanChecker.hasBooleanFlag(this.livingRoomModel);
        // Button setup, listener registration and the 5000 ms auto-hide delay are applied only
        // when a new video is being tracked.
        if (trackNewVideo) {
            boolean supportsFullscreen = richVideoPlayerParams.supportsFullscreen();
            if (supportsFullscreen) {
                // The auto-rotate plugin is only created when fullscreen is supported, but once
                // created it is kept and its toggle is hidden for later videos that do not support
                // fullscreen.
                if (this.autoRotatePlugin == null) {
                    this.autoRotatePlugin = new AutoRotateToggleButtonPlugin(getContext(), null, 0);
                    this.autoRotatePlugin.setFullscreenButtonStub(this.fullscreenButtonHolder.stub);
                }
                this.autoRotatePlugin.resetOrientation();
                this.autoRotatePlugin.setFullscreen(orientation == 2 ? true : false);
            }
            if (this.autoRotatePlugin != null) {
                this.autoRotatePlugin.setToggleButtonVisibility(supportsFullscreen ? View.VISIBLE : View.GONE);
            }
            // The popout button shows only for eligible models and when the config values for the model's kind allow it
            PopoutEligibility popoutEligibility = (PopoutEligibility) ServiceLocator.getService(3, 33047, this.injector9);
            GSTModelShape1S0000000 model = this.livingRoomModel;
            boolean popoutVisible;
            if (model != null && !((LivingRoomGatekeepers) ServiceLocator.getService(0, 25189, popoutEligibility.injector)).isPopoutExcluded(model)
                    && ((MobileConfig) ServiceLocator.getService(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.getService(0, 25189, popoutEligibility.injector)).gatekeepers)).getBoolean(284571652526250L)) {
                boolean modelFlag = model.A8j(25);
                // When A8j(25) is true only the first of these two config values matters; when it
                // is false only the second does.
                if ((!modelFlag || ((MobileConfig) ServiceLocator.getService(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.getService(0, 25189, popoutEligibility.injector)).gatekeepers))
                        .getBoolean(2306127580862091377L)) && (modelFlag || ((MobileConfig) ServiceLocator.getService(1, 41425,
                        ((LivingRoomGatekeepers) ServiceLocator.getService(0, 25189, popoutEligibility.injector)).gatekeepers)).getBoolean(2306127580862222451L))) {
                    popoutVisible = true;
                } else {
                    popoutVisible = false;
                }
            } else {
                popoutVisible = false;
            }
            this.popoutButtonPlugin.setPopoutButtonVisible(popoutVisible);
            super.keepControlsVisible = false;
            this.autoHideDelayMs = 5000;
            updateLayoutForOrientation(this, orientation);
            if (this.environment instanceof PluginStatusSource) {
                ((ListenerRegistry2) ((PluginStatusSource) this.environment).getLiveStatus()).add(this.stateListener);
            }
            // The delayed subscriber is added only for non-live items without the boolean flag,
            // and only while the pause-overlay gate is on.
            if (!(fakeFlag || this.isLiveVideo || !((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector9)).isPauseOverlayEnabled())) {
                subscribeEvents(new LivingRoomDelayedSubscriber(this));
            }
        }
        if (this.playerStateListener == null) {
            this.playerStateListener = new LivingRoomStateListener(this);
            ((EventBus7) ServiceLocator.getService(6, 9655, this.injector9)).register(this.playerStateListener);
        }
        if (this.livingRoomModel != null) {
            // Models with A8j(59) false on non-live, unflagged items get the hide runnable; every
            // other model gets the show runnable. Without a model, neither is posted here.
            if (!(this.livingRoomModel.A8j(59) || this.isLiveVideo || fakeFlag)) {
                scheduleHide();
            } else {
                if (this.showRunnable == null) {
                    this.showRunnable = new ShowControlsRunnable(this);
                }
                ((Handler) ServiceLocator.getService(0, 33956, this.injector9)).post(this.showRunnable);
            }
        }
        // A suspended player always ends up hidden, even if the show runnable was just posted,
        // because this post is queued after it.
        if (richVideoPlayerParams.isSuspended()) {
            scheduleHide();
        }
        // Resetting the stub clears viewer-count state left over from the previous video before it
        // may be filled again below.
        if (this.viewerCountStub.isInflated()) {
            this.viewerCountStub.reset();
        }
        if (!this.isLiveVideo && !fakeFlag && !richVideoPlayerParams.isSuspended() && ((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector9)).isPauseOverlayEnabled()) {
            updateControlsVisibility(this);
        }
        // The count is shown only for non-live, unflagged, unsuspended items whose model has
        // A8j(59) true and a non-null A8R(39), with the viewer-count gate on; the number comes
        // from A8R(39).A4U(22).
        if (this.livingRoomModel != null && !this.isLiveVideo && !fakeFlag && this.livingRoomModel.A8j(59) && !richVideoPlayerParams.isSuspended() && ((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector9)).isViewerCountEnabled() && this.livingRoomModel.A8R(39) != null) {
            updateViewerCount(this, this.livingRoomModel.A8R(39).A4U(22));
            ((FbTextView) this.viewerCountStub.getView()).setGravity(17);
            ((FbTextView) this.viewerCountStub.getView()).setMaxWidth(getResources().getDimensionPixelSize(2132082824));
            ((ControlsFader) ServiceLocator.getService(1, 33048, this.injector9)).fadeIn(this.viewerCountStub.getView(), 500, null);
        }
    }

    @Override
    public final void toggleControls() {
        boolean isSharedClip;
        // The local name does not match its use: it is true when the player has an empty video id,
        // and false when there is no player.
        RichVideoPlayer player = ((RichVideoPlayerPlugin) this).richVideoPlayer;
        if (player == null) {
            isSharedClip = false;
        } else {
            isSharedClip = TextUtils.isEmpty(player.getVideoId());
        }
        // Items with a video id, or no player, use the base toggle behavior unchanged.
        if (!isSharedClip) {
            super.toggleControls();
            return;
        }
        // With an empty id and hidden controls, the overlay-aware showControlsAuto decides how to
        // show them.
        if (!super.controlsVisible) {
            showControlsAuto();
            return;
        }
        if (this.livingRoomModel != null) {
            if (!this.livingRoomModel.A8j(59)) {
                isSharedClip = true;
            } else {
                isSharedClip = false;
            }
        }
        // With an empty id and visible controls, the overlay views fade out over 500 ms and the
        // controls are shown again after 500 ms.
        animateControlsVisibility(isSharedClip, 500);
        showControlsDelayed(500);
    }

    @Override
    public final void showControlsAuto() {
        // Ends true only when a player exists, has a non-empty id, is paused, the item is not live
        // and the pause-overlay gate is on; a null player passes the first check but fails the
        // second.
        boolean z = false;
        RichVideoPlayer player = ((RichVideoPlayerPlugin) this).richVideoPlayer;
        if (player == null) {
            z = true;
        } else {
            z = !TextUtils.isEmpty(player.getVideoId());
        }
        if (z && !this.isLiveVideo) {
            player = ((RichVideoPlayerPlugin) this).richVideoPlayer;
            if (player != null && player.getPlayerState() == PlayerState2.PAUSED && ((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector9)).isPauseOverlayEnabled()) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if (z) {
            showControlsIndefinitely();
        } else {
            super.showControlsAuto();
        }
    }

    @Override
    public final void showControlsDelayed(int delayMs) {
        // When controlsState is 0 and the repeat-hide gate is on, the base method runs twice in a
        // row.
        if (this.controlsState == 0) {
            if (((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector9)).isRepeatHideEnabled()) {
                super.showControlsDelayed(delayMs);
            }
        }
        super.showControlsDelayed(delayMs);
        // Listeners are told about the show only after the base call, and only if an event bus has
        // been attached.
        if (this.eventBus != null) {
            this.eventBus.dispatchEvent(new AnimationStateEvent(MediaItemType.SHOW, false));
        }
    }

    @Override
    public final void showControlsAfter(int delayMs) {
        // Does nothing while controls are already visible or no player is attached, so the HIDE
        // event is sent only when the base call actually runs.
        if (!super.controlsVisible && ((RichVideoPlayerPlugin) this).richVideoPlayer != null) {
            super.showControlsAfter(delayMs);
            if (this.eventBus != null) {
                this.eventBus.dispatchEvent(new AnimationStateEvent(MediaItemType.HIDE, false));
            }
        }
    }

    public LivingRoomVideoControlsPlugin(Context context) {
        this(context, null);
    }

    private LivingRoomVideoControlsPlugin(Context context, AttributeSet attrs) {
        super(context, attrs, 0, false);
        // Built before any lookup below, since every getService call on injector9 reads from this
        // snapshot.
        this.injector9 = new ScopeSnapshot(7, ServiceLocator.get(getContext()));
        this.controlsContainer = (FrameLayout) ((PluginHost) this).findView(2131296869);
        this.fullscreenButtonHolder = (FullscreenButtonHolder) ((PluginHost) this).findView(2131303568);
        this.socialControls = (SocialPlayerControlsPlugin) ((PluginHost) this).findView(2131300672);
        this.popoutButtonPlugin = (PopoutButtonPlugin) ((PluginHost) this).findView(2131302466);
        // The two stubs are wrapped rather than inflated, so the status and viewer-count views are
        // created only when code first asks for their view.
        this.statusStub = new ViewStubHolder((ViewStub) findViewById(2131300746));
        this.viewerCountStub = new ViewStubHolder((ViewStub) findViewById(2131300760));
        this.quietModePlugin = (QuietModeButtonPlugin) ((PluginHost) this).findView(2131302751);
        // The playback and visibility subscribers are attached for the plugin's whole life; the
        // pause-overlay subscriber is added later in onParamsUpdated.
        subscribeEvents(new LivingRoomPlaybackSubscriber(this), new LivingRoomVisibilitySubscriber(this));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean z = false;
        RichVideoPlayer player = ((RichVideoPlayerPlugin) this).richVideoPlayer;
        // Touches are consumed only while controls are visible and the video has an id or there is
        // no player; otherwise false is returned so the touch reaches other views.
        if ((player == null || !TextUtils.isEmpty(player.getVideoId())) && super.controlsVisible) {
            toggleControls();
            z = true;
        }
        return z;
    }
}
