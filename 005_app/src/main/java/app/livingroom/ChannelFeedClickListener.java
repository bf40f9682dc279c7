/*
 * Starts the channel feed from a tapped video. On a click it resets the per-launch funnel flags,
 * stops all other playback, rewinds a near-start preview player, and pauses the active player
 * unless a config flag says otherwise. It then copies the host view's playback details into the
 * launch params and hands them to the full-screen host's player binder. Collaborators are resolved
 * from the injector once, at construction, while the host view may be supplied later by the first
 * click on a view that implements ChannelFeedVideoHost. A shared PlaybackEligibilityChecker
 * records that a click was handled, so later clicks on the same checker return early.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

public final class ChannelFeedClickListener
implements View.OnClickListener,
ClickHandler {
    /**
     * Scope snapshot used only as the lookup key when fetching the preview-threshold config from
     * the service locator during a click.
     */
    public ScopeSnapshot injector;
    private final Context context;
    /**
     * Provider passed to InterstitialController2 and to the launch context; every click builds a
     * fresh launch context from it.
     */
    public final APAProviderShape0S0000000 providerFactory;
    public final PlayerRegistry playbackController;
    public final EventDispatcher eventDispatcher;
    public final MarkerHelper markerLogger;
    public final PlaybackCacheConfig playerManager;
    public final ExperimentsHolder featureFlags;
    public final ChannelFeedFunnelLogger funnelLogger;
    public final ChannelFeedParams launchParams;
    /**
     * Holds the TransitionCallback that the full-screen listener forwards to. It is read at
     * transition time, so its owner can replace or clear it after launch.
     */
    public final AtomicReference playerReference;
    /**
     * Not final: when it is null at construction, the first click on a view that is a
     * ChannelFeedVideoHost fills it, and later clicks keep using it.
     */
    public ChannelFeedVideoHost hostView;
    public final ChannelFeedLaunchListener launchListener;
    /**
     * Optional; when present it blocks repeat clicks and names the video to pause.
     */
    public final PlaybackEligibilityChecker playbackState;

    public ChannelFeedClickListener(InjectorContext injectorContext, ChannelFeedParams pChannelFeedParams, AtomicReference pAtomicReference, PlaybackEligibilityChecker pPlaybackEligibilityChecker, ChannelFeedVideoHost pChannelFeedVideoHost, ChannelFeedLaunchListener pChannelFeedLaunchListener) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.context = ContextProvider.getInstance(injectorContext);
        this.providerFactory = new APAProviderShape0S0000000(injectorContext, 2166);
        this.playbackController = PlayerRegistry.getInstance(injectorContext);
        this.eventDispatcher = EventDispatcher.getInstance(injectorContext);
        this.markerLogger = MarkerHelper.getInstance(injectorContext);
        this.playerManager = PlaybackCacheConfig.getInstance(injectorContext);
        this.featureFlags = ExperimentsHolder.getInstance(injectorContext);
        this.funnelLogger = ChannelFeedFunnelLogger.getInstance(injectorContext);
        this.launchParams = pChannelFeedParams;
        this.playerReference = pAtomicReference;
        this.hostView = pChannelFeedVideoHost;
        this.launchListener = pChannelFeedLaunchListener;
        this.playbackState = pPlaybackEligibilityChecker;
    }

    @Override
    public final void handleClick() {
        this.onClick(null);
    }

    @Override
    public final void onClick(View pView) {
        ChannelFeedFunnelLogger funnelLogger = this.funnelLogger;
        // Resets the funnel flags under the logger's own monitor, the same lock its timer
        // runnables and onVideoPlayed take, so a pending 1 s or 3 s runnable sees a consistent
        // state. The reset and host capture run even when the click is then ignored.
        synchronized (funnelLogger) {
            funnelLogger.funnelLogger.reset(ChannelFeedFunnelLogger.entryPoint);
            funnelLogger.entryPlayed = false;
            funnelLogger.videoStarted = false;
            funnelLogger.scheduled1s = false;
            funnelLogger.played1s = false;
            funnelLogger.scheduled3s = false;
            funnelLogger.played3s = false;
        }
        if (this.hostView == null && pView instanceof ChannelFeedVideoHost) {
            this.hostView = (ChannelFeedVideoHost)pView;
        }
        FullScreenHost playerHost = HostActivityResolver.resolveHost(this.context);
        // A checker already marked as handled makes this click a no-op; this return comes before
        // the trace section begins, so nothing is traced.
        if (this.playbackState != null && this.playbackState.clickHandled) {
            return;
        }
        // The finally block closes the trace section on every exit, including the early return
        // when there is no full-screen host and a failed precondition.
        TraceSection.begin((String)"LaunchChannelFeedClickListener.onClick");
        try {
            APAProviderShape0S0000000 provider = this.providerFactory;
            ChannelFeedParams params = this.launchParams;
            InterstitialController2 channelFeedLogger = InterstitialController2.getInstance(provider);
            new ChannelFeedSetup(provider);
            ChannelFeedLaunchContext launchContext = new ChannelFeedLaunchContext(provider, playerHost, params, channelFeedLogger);
            if (this.launchListener != null) {
                this.launchListener.onLaunchStarted();
            }
            this.funnelLogger.funnelLogger.logStep(ChannelFeedFunnelLogger.entryPoint, "transition_started");
            MarkerHelper markerHelper = this.markerLogger;
            ChannelFeedParams ichParams = this.launchParams;
            String videoId = ichParams == null ? null : ichParams.getVideoIdentifier();
            // Starts a performance marker whose extras carry the video id, or a null id when there
            // are no launch params.
            markerHelper.perfLogger.markerStart(1900558, MarkerHelper.buildMarkerExtras(videoId));
            // Stops every registered player before the channel feed takes over playback.
            this.playbackController.stopAll(PlayReason.BY_USER, false);
            GrootPlayer playerOnDisplay = null;
            ChannelFeedParams paramsLoc = this.launchParams;
            if (paramsLoc != null) {
                PlayerOrigin origin = paramsLoc.playerOrigin;
                // The rewind applies only to players from the video home surface and only when the
                // configured preview threshold is non-zero. Example: with a threshold of 3000 ms,
                // a player at 1200 ms is sought to 0, while one at 4500 ms keeps its position.
                if (origin != null && origin.isSurface(PlayerSurface.VIDEO_HOME) && ((ConfigHolder2)ServiceLocator.get(0, 33166, this.injector)).getPreviewThreshold() != 0) {
                    PlaybackCacheConfig playerStore = this.playerManager;
                    ChannelFeedParams ichParamsForPlayer = this.launchParams;
                    playerOnDisplay = playerStore.getOrCreatePlayer(ichParamsForPlayer.videoId, ichParamsForPlayer.playerOrigin);
                    if (playerOnDisplay != null && playerOnDisplay.getCurrentPositionMs() < ((ConfigHolder2)ServiceLocator.get(0, 33166, this.injector)).getPreviewThreshold()) {
                        playerOnDisplay.seekTo(0, PlayReason.BY_VIDEO_PREVIEW);
                    }
                    // Without a cached player, the host view's persisted state is used instead: a
                    // stored position below the threshold is zeroed, and the attached player, if
                    // any, is sought to 0.
                    if (playerOnDisplay == null && this.hostView != null) {
                        PersistentState pStoryCached = this.hostView.getVideoStoryPersistentState();
                        if (pStoryCached != null && pStoryCached.positionMs < ((ConfigHolder2)ServiceLocator.get(0, 33166, this.injector)).getPreviewThreshold()) {
                            pStoryCached.positionMs = 0;
                            VideoOnDisplayListener pStoryListener = pStoryCached.getPlayerView();
                            if (pStoryListener != null && pStoryListener.getRichVideoPlayer() != null) {
                                pStoryListener.getRichVideoPlayer().seekWithReason(0, PlayReason.BY_VIDEO_PREVIEW);
                            }
                        }
                    }
                }
            }
            // Marks the click as handled and clears the pending launch, then pauses the active
            // video unless the boolean config is set. The player found above is reused before a
            // new one is fetched.
            if (this.playbackState != null) {
                this.playbackState.clickHandled = true;
                this.playbackState.launchPending = false;
                if (!((ConfigReader) this.featureFlags.configReader).getBoolean(281857233191644L)) {
                    String activeVideoId = this.playbackState.videoId;
                    PlayerOrigin activeOrigin = this.playbackState.playerOrigin;
                    if (activeVideoId != null && activeOrigin != null) {
                        if (playerOnDisplay == null) {
                            playerOnDisplay = this.playerManager.getOrCreatePlayer(activeVideoId, activeOrigin);
                        }
                        if (playerOnDisplay != null) {
                            playerOnDisplay.pause(PlayReason.BY_USER);
                        }
                    }
                }
            }
            this.eventDispatcher.flushTransition();
            ChannelFeedVideoHost videoHost = this.hostView;
            AtomicReference playerRef = this.playerReference;
            // Without a full-screen host nothing is launched, yet the checker is already marked
            // handled, so later clicks with the same checker are ignored too.
            if (launchContext.playerHolder == null) return;
            // The host view's seek and last start positions, projection and audio layout override
            // the launch params through a builder copy.
            if (videoHost != null) {
                int pos = videoHost.getSeekPosition();
                ChannelFeedParamsBuilder builder = ChannelFeedParamsBuilder.from(launchContext.launchParams);
                int lastStartPos = videoHost.getLastStartPosition();
                builder.lastStartPositionMs = lastStartPos;
                builder.seekPositionMs = pos;
                RenderMode projType = videoHost.getProjectionType();
                builder.renderMode = projType;
                AudioChannelLayout audioLayout = videoHost.getAudioChannelLayout();
                builder.audioChannelLayout = audioLayout;
                PlayerOrigin origin = launchContext.launchParams.playerOrigin;
                // Whether the persisted story state travels with the launch depends on the player
                // origin: inline, fullscreen and any other origin each read their own flag, and
                // all read false until the holder is initialized.
                boolean inlineEnabled = false;
                    if (PlayerOrigin.PLAYER_ORIGIN_INLINE.equals(origin)) {
                     inlineEnabled = launchContext.featureFlags.mInitialized ? launchContext.featureFlags.inlineEnabled : false;
                   }
                  else if (PlayerOrigin.PLAYER_ORIGIN_FULLSCREEN.equals(origin)) {
                      inlineEnabled = launchContext.featureFlags.mInitialized ? launchContext.featureFlags.fullscreenEnabled : false;
                   }
                  else {
                      inlineEnabled = launchContext.featureFlags.mInitialized ? launchContext.featureFlags.defaultEnabled : false;
                    }
                if (inlineEnabled) {
                    PersistentState videoState = videoHost.getVideoStoryPersistentState();
                    builder.videoStoryPersistentState = videoState;
                }
                launchContext.launchParams = builder.build();
            }
            // The params must carry a story, a channel id or a video id; otherwise checkState
            // throws IllegalStateException.
            ChannelFeedParams checkedParams = launchContext.launchParams;
            FeedProps storyProps = checkedParams.story;
            boolean hasStory = storyProps != null && storyProps.story != null;
            boolean hasChannelId = checkedParams.videoChannelId != null;
            Preconditions.checkState(hasStory || hasChannelId || checkedParams.videoId != null, (Object)"Either storyProps or videoChannelIds or videoId must be provided");
            // The host's back-press handler is cast to PlayerBinder and must be non-null, or
            // checkNotNull throws NullPointerException.
            PlayerBinder previousState = (PlayerBinder)launchContext.playerHolder.getBackPressHandler();
            Preconditions.checkNotNull(previousState);
            ChannelFeedParams enterParams = launchContext.launchParams;
            PlayerOrigin playerOrigin = enterParams.playerOrigin;
            // The listener built from these values reports each transition to the interstitial
            // controller and forwards it to whatever callback the caller's reference holds at that
            // moment.
            InterstitialController2 interstitialController = launchContext.channelFeedLogger;
            EventDispatcher eventDispatcher = launchContext.eventDispatcher;
          ((VideoPlayer4)previousState).setFullScreenListener(new FullScreenTransitionListener(playerOrigin, interstitialController, playerRef, eventDispatcher));
           // Enters the channel with the final params only after the full-screen listener has been
           // set on the binder.
           previousState.enterChannel(enterParams);
        }
        finally {
            TraceSection.end();
        }
    }
}
