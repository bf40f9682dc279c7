/*
 * Hosts the Watch and More panel, a video player over session content, attached to a parent view
 * and torn down on exit. The constructor pulls collaborators from the injector, inflates the
 * layout, and picks a matching player and controller pair from config.useNewPlayer. onEnterContent
 * sizes the panel from the player width and video aspect ratio, passes it to the session, and
 * builds the transition controller and optional listeners. dismiss undoes this, ends the logging
 * funnels, leaves fullscreen and detaches the view. Back presses, rotation and pause or resume go
 * to the player first, then to the session or transition controller.
 */
package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;

public final class WatchAndMoreRootView extends PluginHost implements VideoPlayerContainer {
    /**
     * Parent recorded through setParentView; dismiss removes the view only when getParent() still
     * returns this same group.
     */
    public ViewGroup parentView;
    public FeedProps feedProps;
    public TransitionListener transitionListener;
    public WatchAndMoreStateListener stateListener;
    /**
     * Removed from the player and nulled by dismiss when present.
     */
    public AutoplayToggleSubscriber autoplayToggleSubscriber;
    /**
     * onEnterContent and dismiss call it without a null check, so it must be set before either
     * runs; dismiss nulls it last.
     */
    public WatchAndMoreSession session;
    public FeedUnitBinding watchAndMoreParams;
    public TransitionController transitionController;
    /**
     * Set only after onEnterContent completes. While it is false, a rotation to portrait retries
     * onEnterContent, and dismiss clears it again.
     */
    private boolean contentEntered;
    /**
     * This class only ever sets it to false, in dismiss; isVisible reads it to gate back handling
     * and exitWatchAndMore.
     */
    public boolean visible = false;
    /**
     * Subtracted from clock.now() to give the elapsed time in player and exit logs; stays -1 until
     * something assigns it.
     */
    public long startTimeMs = -1L;
    /**
     * Index passed to getAttachmentAt to pick the story attachment for logging; -1 until assigned.
     */
    public int attachmentIndex = -1;
    public MonotonicClock clock;
    public PollStickerNuxController analyticsLogger;
    public VideoPlayerFactory videoPlayerFactory;
    public PlayerFactory playerFactory;
    public WatchAndMoreConfig config;
    public APAProviderShape0S0000000 transitionControllerProvider;
    public WatchAndMoreEventLogger eventLogger;
    public FunnelLoggerHolder funnelLoggerHolder;
    public CallToActionUtil callToActionUtil;
    public ExperimentConfigs experimentConfigs;
    public PlayerStateManager playerStateManager;
    public WatchAndMoreLoggingConfig loggingConfig;
    public ErrorReporter errorReporter;
    public OrientationLockController orientationLockController;
    /**
     * Always a WatchAndMoreVideoPlayerImpl or a WatchAndMoreRichVideoPlayer, chosen by
     * config.useNewPlayer; onEnterContent reads the video size from it.
     */
    public final WatchAndMoreVideoPlayer videoPlayer;
    private final PlayerCoordinator playerCoordinator;
    public final ChromeView chromeView;
    public final ViewGroup topContainer;
    public final ViewGroup contentContainer;
    public final ViewGroup footerContainer;
    public final ViewGroup overlayContainer;
    public final FullscreenOverlay fullscreenOverlay;
    /**
     * Controller wrapped around videoPlayer; lifecycle, back, listener and logging calls go
     * through it rather than to videoPlayer.
     */
    public final WatchAndMorePlayer player;
    public final FullscreenController fullscreenController;
    /**
     * Read once from the experiment config. When true, dismiss also pauses the player and ends the
     * WATCH_AND_MORE funnel on the holder's logger.
     */
    public boolean funnelLoggingEnabled;

    public WatchAndMoreRootView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Every collaborator below comes from the injector reached through this view's own
        // context.
        InjectorContext injector = ServiceLocator.get(getContext());
        new APAProviderShape0S0000000(injector, 2284);
        this.clock = ClockModule.get(injector);
        this.analyticsLogger = PollStickerNuxController.get(injector);
        new APAProviderShape0S0000000(injector, 2283);
        this.videoPlayerFactory = new VideoPlayerFactory(injector);
        this.playerFactory = new PlayerFactory(injector);
        this.config = WatchAndMoreConfig.get(injector);
        this.transitionControllerProvider = new APAProviderShape0S0000000(injector, 2285);
        this.eventLogger = WatchAndMoreEventLogger.get(injector);
        // Lazily create the application-scoped funnel logger holder
        if (FunnelLoggerHolder.instance == null) {
            synchronized (FunnelLoggerHolder.class) {
                ScopeGuard guard = ScopeGuard.enter(FunnelLoggerHolder.instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        FunnelLoggerHolder.instance = new FunnelLoggerHolder(applicationInjector);
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        this.funnelLoggerHolder = FunnelLoggerHolder.instance;
        this.callToActionUtil = new CallToActionUtil(injector);
        this.experimentConfigs = new ExperimentConfigs(injector);
        this.playerStateManager = PlayerStateManager.get(injector);
        this.loggingConfig = new WatchAndMoreLoggingConfig(injector);
        new APAProviderShape0S0000000(injector, 2278);
        this.errorReporter = ErrorReporter.getInstance(injector);
        this.orientationLockController = OrientationLockController.get(injector);
        Context context2 = getContext();
        // The layout is inflated with a theme wrapper directly into this view, so the getViewById
        // lookups below find their children only after this call.
        View.inflate(new ContextThemeWrapper(context2, 2132411648), 2132216210, this);
        WatchAndMoreVideoPlayer watchAndMoreVideoPlayer;
        // The same useNewPlayer flag selects the player controller below; the two choices must
        // match because that code casts videoPlayer to the matching type.
        if (this.config.useNewPlayer) {
            watchAndMoreVideoPlayer = new WatchAndMoreVideoPlayerImpl(this.videoPlayerFactory.provider, getContext());
        } else {
            watchAndMoreVideoPlayer = new WatchAndMoreRichVideoPlayer(getContext(), null, 0);
        }
        this.videoPlayer = watchAndMoreVideoPlayer;
        this.playerCoordinator = (PlayerCoordinator) getViewById(2131305132);
        this.chromeView = (ChromeView) getViewById(2131305133);
        this.topContainer = (ViewGroup) getViewById(2131305127);
        this.contentContainer = (ViewGroup) getViewById(2131305126);
        this.footerContainer = (ViewGroup) getViewById(2131305128);
        this.overlayContainer = (ViewGroup) getViewById(2131305134);
        this.fullscreenOverlay = new FullscreenOverlay(getContext(), OverlayConfig.DEFAULT, null);
        Context playerContext = getContext();
        WatchAndMorePlayer watchAndMorePlayer;
        if (this.config.useNewPlayer) {
            APAProviderShape0S0000000 provider = this.playerFactory.provider;
            watchAndMorePlayer = new WatchAndMoreVideoController(provider, playerContext, (WatchAndMoreVideoPlayerImpl) this.videoPlayer, this.playerCoordinator, ImageSizeHelper.getInstance(provider), new APAProviderShape0S0000000(provider, 2198), new ControlsHelper(provider), VideoEventLogger.getInstance(provider), PlayerCtaController.get(provider), new APAProviderShape0S0000000(provider, 2279), WatchAndMoreEventLogger.get(provider), new LoggingParams());
        } else {
            // The legacy controller only works with the rich video player, so any other type fails
            // here instead of failing later in a cast.
            if (!(this.videoPlayer instanceof WatchAndMoreRichVideoPlayer)) {
                throw new IllegalArgumentException("The provided IWatchAndMoreVideoPlayer needs to be a WatchAndMoreRichVideoPlayer instance");
            }
            APAProviderShape0S0000000 provider = this.playerFactory.richPlayerProvider;
            watchAndMorePlayer = new WatchAndMoreRichVideoPlayerController(provider, playerContext, (WatchAndMoreRichVideoPlayer) this.videoPlayer, this.playerCoordinator, ImageSizeHelper.getInstance(provider), new APAProviderShape0S0000000(provider, 2198), this.playerFactory, new ControlsHelper(provider), VideoEventLogger.getInstance(provider), new ExperimentConfigs(provider), PlayerCtaController.get(provider), new APAProviderShape0S0000000(provider, 2279), WatchAndMoreEventLogger.get(provider), PlayerPool.getInstance(provider), WatchAndGoController.get(provider), new AbrController(provider));
        }
        this.player = watchAndMorePlayer;
        // Built from the view's context, so fullscreen acts only when that context is itself an
        // Activity; any other context leaves the controller's window null.
        this.fullscreenController = new FullscreenController(getContext());
        this.funnelLoggingEnabled = this.experimentConfigs.isEnabled();
    }

    /**
     * Sizes the panel and wires the session, transition controller and listeners once the player
     * knows its video size. Needs session and watchAndMoreParams set: with null params it reports
     * a soft error and returns with contentEntered still false, so a later portrait rotation
     * retries it.
     */
    public static void onEnterContent(WatchAndMoreRootView watchAndMoreRootView) {
        FeedUnitBinding feedUnitBinding = watchAndMoreRootView.watchAndMoreParams;
        if (feedUnitBinding == null) {
            watchAndMoreRootView.errorReporter.softReport("WatchAndMoreRootView", "watch and more params not set on entering watch & more content");
            return;
        }
        WatchAndMoreVideoPlayer watchAndMoreVideoPlayer = watchAndMoreRootView.videoPlayer;
        float aspectRatio = (float) watchAndMoreVideoPlayer.getVideoSize().width / watchAndMoreVideoPlayer.getVideoSize().height;
        // The aspect ratio is clamped to at least 1, so the height never exceeds the player width.
        // For example, a 1080 wide player with 1920x1080 video (ratio about 1.78) gives 1080 /
        // 1.78 = 607, while 1080x1920 video (ratio 0.56) is clamped to 1 and gives 1080.
        final int i = (int) (watchAndMoreRootView.player.getPlayerWidth() / Math.max(1.0d, aspectRatio));
        // Both calls get the computed height as their panelOffset argument, prepareWatchParams
        // first.
        watchAndMoreRootView.session.prepareWatchParams(feedUnitBinding, i);
        watchAndMoreRootView.session.setWatchParams(watchAndMoreRootView.watchAndMoreParams, i);
        PanelPositionInterface currentPlayer = watchAndMoreRootView.session.getCurrentPlayer();
        // Without a current player there is no transition controller, drag setting or state
        // listener, but the fullscreen button setup below still runs and contentEntered is still
        // set.
        if (currentPlayer != null) {
            APAProviderShape0S0000000 providerShape = watchAndMoreRootView.transitionControllerProvider;
            DefaultTransitionController defaultTransitionController = new DefaultTransitionController(WatchAndMoreEventLogger.get(providerShape), new CallToActionUtil(providerShape), new ExperimentConfigs(providerShape), ScreenMetrics.get(providerShape), currentPlayer, i, watchAndMoreRootView.getContext(), watchAndMoreRootView.transitionListener);
            watchAndMoreRootView.transitionController = defaultTransitionController;
            ChromeView chromeView = watchAndMoreRootView.chromeView;
            // The chrome view holds the same instance, and dismiss clears it from both places.
            chromeView.transitionController = defaultTransitionController;
            WatchAndMoreSession watchAndMoreSession = watchAndMoreRootView.session;
            boolean z = false;
            // Dragging is on only for FEED and WATCH_AND_BROWSE sessions, and then only when the
            // experiment flag is on; any other type gets false.
            if (watchAndMoreSession.getSessionType() == VisibilityState2.FEED || watchAndMoreSession.getSessionType() == VisibilityState2.WATCH_AND_BROWSE) {
                z = ((MobileConfig) watchAndMoreRootView.experimentConfigs.config).getBoolean(288376989164028L);
            }
            chromeView.dragEnabled = z;
            WatchAndMoreSession watchAndMoreSession2 = watchAndMoreRootView.session;
            // A state listener is added only for FEED sessions whose player supports fullscreen.
            // The params type picks the pair of flags, and a type other than WATCH_AND_BROWSE or
            // STORY leaves both false.
            if (watchAndMoreSession2 != null && VisibilityState2.FEED.equals(watchAndMoreSession2.getSessionType()) && watchAndMoreRootView.player.isFullscreenAvailable()) {
                FeedUnitBinding params = watchAndMoreRootView.watchAndMoreParams;
                if (params != null) {
                    boolean primaryStateEnabled = false;
                    boolean secondaryStateEnabled = false;
                    Integer num = params.type;
                    if (VisibilityState2.WATCH_AND_BROWSE.equals(num)) {
                        primaryStateEnabled = ((MobileConfig) watchAndMoreRootView.experimentConfigs.config).getBoolean(286160786167680L);
                    } else if (VisibilityState2.STORY.equals(num)) {
                        primaryStateEnabled = ((MobileConfig) watchAndMoreRootView.experimentConfigs.config).getBoolean(286156491134844L);
                    }
                    Integer num2 = watchAndMoreRootView.watchAndMoreParams.type;
                    if (VisibilityState2.WATCH_AND_BROWSE.equals(num2)) {
                        secondaryStateEnabled = ((MobileConfig) watchAndMoreRootView.experimentConfigs.config).getBoolean(286160786102143L);
                    } else if (VisibilityState2.STORY.equals(num2)) {
                        secondaryStateEnabled = ((MobileConfig) watchAndMoreRootView.experimentConfigs.config).getBoolean(286156491069307L);
                    }
                    if (primaryStateEnabled || secondaryStateEnabled) {
                        // Stored in the field so dismiss can remove exactly this listener from the
                        // player.
                        WatchAndMoreStateListener watchAndMoreStateListener = new WatchAndMoreStateListener(watchAndMoreRootView, primaryStateEnabled, secondaryStateEnabled);
                        watchAndMoreRootView.stateListener = watchAndMoreStateListener;
                        watchAndMoreRootView.player.addListener(watchAndMoreStateListener);
                    }
                }
            }
        }
        // Independent of the current player: the fullscreen button handler is attached whenever
        // this flag is on.
        if (((MobileConfig) watchAndMoreRootView.experimentConfigs.config).getBoolean(288394169033219L)) {
            watchAndMoreRootView.videoPlayer.setupFullscreenButtonClickHandler(new FullscreenButtonClickHandler(watchAndMoreRootView));
        }
        watchAndMoreRootView.contentEntered = true;
    }

    /**
     * Tears down one session in order: exit logging, listener removal, stopping any transition,
     * releasing session then player, leaving fullscreen, detaching from the parent, ending the
     * funnels, and finally nulling per-session fields. It calls release on session without a null
     * check, so session must still be set.
     */
    public static void dismiss(WatchAndMoreRootView watchAndMoreRootView) {
        watchAndMoreRootView.visible = false;
        watchAndMoreRootView.contentEntered = false;
        // Runs only when exit logging is enabled and the session is a browse state. It mirrors
        // PlayerLogListener's call, but reads live player values and sends action name 3.
        if (watchAndMoreRootView.loggingConfig.isExitLoggingEnabled() && (watchAndMoreRootView.session instanceof WatchAndBrowseState)) {
            PollStickerNuxController pollStickerNuxController = watchAndMoreRootView.analyticsLogger;
            FeedProps props = watchAndMoreRootView.feedProps;
            GraphQLStoryAttachment attachment = CallToActionUtil.getAttachmentAt((GraphQLStory) props.attachment, watchAndMoreRootView.attachmentIndex);
            WatchAndMoreSession watchAndMoreSession = watchAndMoreRootView.session;
            String typeName = WatchAndBrowseTypeNames.getTypeName(watchAndMoreSession.getSessionType());
            WatchAndBrowseSession browserSession = ((WatchAndBrowseState) watchAndMoreSession).browserSession;
            boolean browserOpen = browserSession != null && !browserSession.closed;
            WatchAndMorePlayer watchAndMorePlayer = watchAndMoreRootView.player;
            PollStickerNuxController.logPlayerEvent(pollStickerNuxController, props, attachment, typeName, browserOpen, watchAndMorePlayer.isBuffering(), watchAndMorePlayer.isPlaying(), watchAndMoreRootView.clock.now() - watchAndMoreRootView.startTimeMs, String.valueOf(watchAndMoreRootView.player.getPlayerState()), watchAndMoreRootView.player.getVideoPositionMs(), watchAndMoreRootView.player.getVideoWidth(), watchAndMoreRootView.player.getVideoHeight(), watchAndMoreRootView.player.getVideoDurationMs(), WatchAndMoreActionNames.getActionName(3));
        }
        if (watchAndMoreRootView.funnelLoggingEnabled) {
            watchAndMoreRootView.player.onPause();
        }
        AutoplayToggleSubscriber autoplayToggleSubscriber = watchAndMoreRootView.autoplayToggleSubscriber;
        if (autoplayToggleSubscriber != null) {
            watchAndMoreRootView.player.removeListener(autoplayToggleSubscriber);
        }
        WatchAndMoreStateListener watchAndMoreStateListener = watchAndMoreRootView.stateListener;
        if (watchAndMoreStateListener != null) {
            watchAndMoreRootView.player.removeListener(watchAndMoreStateListener);
        }
        ChromeView chromeView = watchAndMoreRootView.chromeView;
        // The chrome view and the transition controller both drop their controller and panel
        // references, so neither keeps the finished session's panel.
        chromeView.transitionController = null;
        chromeView.panel = null;
        TransitionController transitionController = watchAndMoreRootView.transitionController;
        if (transitionController != null) {
            ValueAnimator valueAnimator = transitionController.animator;
            if (valueAnimator != null) {
                // The running animation is cancelled before its reference is dropped so it stops
                // updating.
                valueAnimator.cancel();
                transitionController.animator = null;
            }
            transitionController.callback = null;
            transitionController.panel = null;
        }
        watchAndMoreRootView.session.release();
        // The footer is GONE, so it takes no layout space once the view is dismissed.
        watchAndMoreRootView.footerContainer.setVisibility(View.GONE);
        watchAndMoreRootView.player.release();
        // Restores the system UI visibility captured when the FullscreenController was built.
        watchAndMoreRootView.fullscreenController.exitFullscreen();
        ViewParent parent = watchAndMoreRootView.getParent();
        ViewGroup viewGroup = watchAndMoreRootView.parentView;
        // The detach steps run only if this view is still a child of the recorded parent.
        // Otherwise the orientation callback, the removal of pending fullscreen callbacks and
        // removeView are all skipped.
        if (parent == viewGroup) {
            watchAndMoreRootView.orientationLockController.onViewDetached(VisibilityState2.WATCH_AND_BROWSE, viewGroup);
            // This also drops the delayed runnable posted by enterFullscreenDelayed, along with
            // anything else queued on that handler.
            watchAndMoreRootView.fullscreenController.handler.removeCallbacksAndMessages(null);
            watchAndMoreRootView.parentView.removeView(watchAndMoreRootView);
        }
        WatchAndMoreEventLogger watchAndMoreEventLogger = watchAndMoreRootView.eventLogger;
        // Ends the singleton logger's current funnel and clears it, so events logged after this
        // point are dropped until a new funnel is set.
        AnalyticsEvent4 funnelDefinition = watchAndMoreEventLogger.currentEvent;
        if (funnelDefinition != null) {
            watchAndMoreEventLogger.funnelLogger.endEvent(funnelDefinition);
            watchAndMoreEventLogger.loggedEvents = null;
            watchAndMoreEventLogger.currentEvent = null;
        }
        if (watchAndMoreRootView.funnelLoggingEnabled) {
            watchAndMoreRootView.funnelLoggerHolder.funnelLogger.endEvent(AnalyticsEvent5.WATCH_AND_MORE);
        }
        // Per-session references are nulled last, after every step above that reads them.
        watchAndMoreRootView.transitionController = null;
        watchAndMoreRootView.session = null;
        watchAndMoreRootView.transitionListener = null;
        watchAndMoreRootView.watchAndMoreParams = null;
        watchAndMoreRootView.autoplayToggleSubscriber = null;
    }

    /** Closes the panel from outside, as a page hosted in it does on release; a closed one is left. */
    public static void exitWatchAndMore(WatchAndMoreRootView watchAndMoreRootView) {
        if (watchAndMoreRootView != null && watchAndMoreRootView.isVisible()) {
            dismiss(watchAndMoreRootView);
        }
    }

    @Override
    public final boolean onBackPressed() {
        boolean z = false;
        if (isVisible()) {
            this.eventLogger.logEvent(WatchAndMoreEvent.BACK_BUTTON_CLICKED);
            WatchAndMorePlayer watchAndMorePlayer = this.player;
            if (watchAndMorePlayer != null) {
                z = watchAndMorePlayer.onBackPressed();
            }
            if (z) {
                TransitionController transitionController = this.transitionController;
                if (transitionController != null) {
                    transitionController.onPlayerBackPressed();
                }
            }
            if (!z) {
                WatchAndMoreSession watchAndMoreSession = this.session;
                if (watchAndMoreSession == null || !watchAndMoreSession.onBackPressed()) {
                    TransitionController transitionController2 = this.transitionController;
                    if (transitionController2 == null) {
                        dismiss(this);
                        return true;
                    }
                    // With a panel, a non-empty panel controller and the flag on, back moves the
                    // panel to position 0 and offset 0 if needed and resets it instead of closing.
                    // In every other case the view is dismissed.
                    boolean handled = false;
                    if (transitionController2.panel != null) {
                        TransitionController.updateLayout(transitionController2);
                        PanelController panelController = transitionController2.panelController;
                        if (panelController != null && !panelController.isEmpty() && ((MobileConfig) transitionController2.experimentConfigs.config).getBoolean(284236640685822L)) {
                            PanelPositionInterface panel = transitionController2.panel;
                            if (panel != null && panel.getPosition() != 0) {
                                transitionController2.panel.setPosition(0);
                                transitionController2.panel.setOffset(0);
                                TransitionController.updateLayout(transitionController2);
                            }
                            transitionController2.resetPanel();
                            handled = true;
                        }
                    }
                    if (!handled) {
                        dismiss(this);
                        return true;
                    }
                }
            }
            z = true;
        }
        return z;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.eventLogger.logEvent(WatchAndMoreEvent.SCREEN_ROTATED);
        // The player sees the new configuration before the panel is reset or built below.
        this.player.onConfigurationChanged(configuration);
        // 1 is Configuration.ORIENTATION_PORTRAIT. Going back to portrait moves the current
        // panel back to 0, or runs onEnterContent now if it has not succeeded yet.
        if (configuration.orientation == 1) {
            if (this.contentEntered) {
                PanelPositionInterface currentPlayer = this.session.getCurrentPlayer();
                if (currentPlayer != null) {
                    currentPlayer.resetPosition();
                }
            } else {
                onEnterContent(this);
            }
        }
        // Runs after a possible onEnterContent above, so a successful retry also passes the new
        // configuration and video height to the session.
        if (this.contentEntered) {
            int height = this.videoPlayer.getVideoSize().height;
            this.session.onConfigurationChanged(configuration, height);
        }
        // The keyboard is hidden on every configuration change, provided an Activity is found in
        // the context chain.
        Activity activity = (Activity) ContextUtils.findContextOfType(getContext(), Activity.class);
        if (activity != null) {
            KeyboardHelper.hideKeyboard(activity);
        }
    }

    public final void onPause() {
        WatchAndMorePlayer watchAndMorePlayer = this.player;
        if (watchAndMorePlayer != null) {
            watchAndMorePlayer.onPause();
        }
    }

    public final void onResume() {
        WatchAndMorePlayer watchAndMorePlayer = this.player;
        if (watchAndMorePlayer != null) {
            watchAndMorePlayer.onResume();
        }
    }

    public final void onStart() {
    }

    public final void onStop() {
    }

    @Override
    public void setFullScreenListener(FullScreenListener fullScreenListener) {
        this.player.setFullScreenListener(fullScreenListener);
    }

    /**
     * Must be called before dismiss; without it the parent check fails and the view stays
     * attached.
     */
    public void setParentView(ViewGroup viewGroup) {
        this.parentView = viewGroup;
    }

    @Override
    public final void setPlaybackListener(VideoPlaybackSession videoPlaybackSession) {
    }

    @Override
    public void setAllowLooping(boolean z) {
    }

    @Override
    public void setLogEnteringStartEvent(boolean z) {
    }

    @Override
    public void setLogExitingPauseEvent(boolean z) {
    }
}
