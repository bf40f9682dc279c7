/*
 * Drives one social-player video through load, reload and unload of its container state, wiring a
 * shared RichVideoPlayer to plugins, loggers and helper controllers fetched from the service
 * locator. onLoad and onReload copy a pending play from the playback options. applyPlaybackState
 * then picks a resume position and binds sources, and finishPendingPlay logs and, when a play is
 * pending, calls startPlayback, which seeks and plays unless playback is blocked or an ad break
 * holds the player. onUnload and a changed reload send the viewer's play position as a GraphQL
 * request. The pending-play fields and resumePositionMs carry state between these steps, so
 * applyPlaybackState runs before finishPendingPlay.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

public final class SocialPlayerVideoPlayerController extends SocialPlayerController implements ChannelRequestListener, PlayerTouchTarget, PlayerSurfaceHolder {
    /**
     * Set as the player's callback listener in onLoad; onUnload clears it from the player only
     * when autoplay is off.
     */
    public final WatchAndScrollStarter richVideoPlayerCallback;
    private final UpNextChainListener eventListener;
    private final UpNextCollection upNextCollection;
    /**
     * SocialPlayerEnvironment built in the constructor; it takes the volume chosen by
     * updateVolumeForOrientation and is handed to plugin attachment in applyPlaybackState.
     */
    public final ExpandableEnvironment volumeController;
    /**
     * Null unless the gatekeeper check in the constructor passes; each lifecycle method forwards
     * to it only when it is set.
     */
    private final SocialPlayerMainPlugin secondaryController;
    /**
     * Milliseconds that startPlayback seeks to when positive; applyPlaybackState sets it and
     * onUnload resets it to 0.
     */
    public int resumePositionMs;
    private final DisplayEventLoggingController playerDelegate;
    private final OverlayController playbackStore;
    /**
     * The three pending-play fields are copied from PlaybackOptions in onLoad or on a changed
     * reload, and cleared together by finishPendingPlay.
     */
    public boolean hasPendingPlay;
    public PlayReason pendingPlayReason;
    /**
     * Comes from options.fullscreen and becomes the userPlay flag of logPlayEvent, which chooses
     * between played and paused logging.
     */
    public boolean pendingUserPlay;
    public RichVideoPlayer videoPlayer;
    /** Told of the tray's progress over the player while the media may autoplay. */
    public final ListenerSet progressListeners = new ListenerSet();

    /**
     * Scope for most ServiceLocator lookups here; it is created first in the constructor because
     * the gatekeeper and story-menu lookups right after it need it.
     */
    public ScopeSnapshot injector3;

    public final String getControllerName() {
        return "SocialPlayerVideoPlayerController";
    }

    @Override
    public final RichVideoPlayer getRichVideoPlayer() {
        return this.videoPlayer;
    }

    /**
     * Builds helpers in dependency order: the scope first, then the story-menu helper before the
     * environment that takes it, and the listeners last. The helper's event bus is read from
     * richVideoPlayer2, so that player must be non-null.
     */
    public SocialPlayerVideoPlayerController(InjectorContext injectorContext, Context context, SocialPlayerMainPlugin mainPlugin, APAProviderShape0S0000000 apaProvider, PlayerEnvironment themeProvider, VideoChainingController environmentSource, RootControllerDelegate storyPresenter, RichVideoPlayer richVideoPlayer2, WatchAndGoListener transitionListener, VideoChainingController playerSettings, ComposedVideoPlayer velvetFrescoMediaPlayer, UpNextCollection upNextCollection2, MediaCoordinatorAdapter channelStore, OverlayController playbackStore2, UpNextController upNextController2, ReboundController reboundController) {
        super(context);
        SocialPlayerMainPlugin secondary;
        this.injector3 = new ScopeSnapshot(20, injectorContext);
        this.videoPlayer = richVideoPlayer2;
        this.upNextCollection = upNextCollection2;
        this.playerDelegate = new DisplayEventLoggingController(apaProvider, ContextProvider.get(apaProvider), playbackStore2);
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.get(0, 41425, ((AutoplayConfig) ServiceLocator.get(8, 25700, this.injector3)).injector);
        // With this gatekeeper off the passed plugin is dropped and secondaryController stays null
        // for the object's lifetime.
        if (!gatekeeperStore.isEnabled(284150744682147L)) {
            secondary = null;
        } else {
            secondary = mainPlugin;
        }
        this.secondaryController = secondary;
        this.playbackStore = playbackStore2;
        StoryMenuHelper storyMenuHelper = ((APAProviderShape0S0000000) ServiceLocator.get(19, 26266, this.injector3)).A1I(velvetFrescoMediaPlayer, VideoPlayerType.SOCIAL_PLAYER, "video_social_player");
        // Points the menu helper at the event bus of the player this controller drives.
        storyMenuHelper.eventBus = this.videoPlayer.getRichVideoPlayerEventBus();
        this.volumeController = new SocialPlayerEnvironment(context, themeProvider, storyPresenter, environmentSource, storyMenuHelper, playerSettings, (EventDispatcher) ServiceLocator.get(2, 9925, this.injector3), ((APAProviderShape0S0000000) ServiceLocator.get(13, 26394, this.injector3)).A3R(((APAProviderShape0S0000000) ServiceLocator.get(14, 26980, this.injector3)).A3Q("video_social_player")), upNextController2, (AutoplayConfig) ServiceLocator.get(8, 25700, this.injector3));
        this.richVideoPlayerCallback = new WatchAndScrollStarter(this, transitionListener);
        this.eventListener = new UpNextChainListener(this, upNextCollection2, channelStore);
        addListener(new PlayerStateSubscriber(this));
        addListener(new PauseEventSubscriber(this));
        addListener(new PlayerCommandSubscriber(this));
    }

    /**
     * Does nothing unless the media's AIn flag is set or the origin is VIDEO_HOME or SEARCH.
     * Otherwise it sends the viewer id, the video id and position_ms as request input, sets a
     * preset Video response carrying the same value as viewer_last_play_position_ms, and hands the
     * result to PlayPositionCallback.
     */
    private void persistPlayPosition(GraphQLMedia graphQLMedia, PlayerOrigin playerOrigin) {
        int positionMs;
        boolean AIn = graphQLMedia.AIn();
        boolean shouldPersist = true;
        // Example: media with AIn false opened from any other surface leaves shouldPersist false,
        // and no request is sent.
        if (!(AIn || playerOrigin.isFrom(PlayerSurface.VIDEO_HOME) || playerOrigin.isFrom(PlayerSurface.SEARCH))) {
            shouldPersist = false;
        }
        if (shouldPersist) {
            ViewerScope viewerHolder = (ViewerScope) ServiceLocator.get(3, 16458, this.injector3);
            String videoId = graphQLMedia.AId();
            RichVideoPlayer player = this.videoPlayer;
            // Live videos store the full duration instead of the current position
            if (player.isLive()) {
                positionMs = player.getVideoDurationMs();
            } else {
                positionMs = player.getCurrentPositionMs();
            }
            String viewerId = (String) viewerHolder.viewerIdProvider.get();
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(569);
            input.A0G(viewerId, 3);
            input.A0G(videoId, 269);
            // Boxed once so the request input and the preset response carry the identical value.
            Integer position = positionMs;
            input.A09("position_ms", position);
            GraphQLQueryBuilder queryBuilder = new GraphQLQueryBuilder();
            queryBuilder.setInput("data", input);
            GraphQLRequest2 request = GraphQLRequest.create(queryBuilder);
            GSMBuilderShape0S0000000 videoBuilder = (GSMBuilderShape0S0000000) (Object) GraphQLServiceHolder.getService().newTreeBuilder("Video", GSMBuilderShape0S0000000.class, 1444216824);
            videoBuilder.setStringAt(videoId, 19);
            videoBuilder.setInt("viewer_last_play_position_ms", position);
            request.setResponse((GSTModelShape1S0000000) videoBuilder.getResult(GSTModelShape1S0000000.class, 1444216824));
            FutureCallbacks.addCallback(((GraphQLQueryExecutor) ServiceLocator.get(0, 27315, viewerHolder.serviceHolder)).execute(request), new PlayPositionCallback(videoId, positionMs));
        }
    }

    /**
     * Saves the position and reports to the ad logger with the flag true, where onLoad passes
     * false. It pops the surface type onLoad pushed so push and pop stay paired, then unloads the
     * helpers, removes the up-next listener and unregisters from the event bus.
     */
    public final void onUnload() {
        PlaybackItem playerItem = ((ContainerState) getParams()).playerItem;
        persistPlayPosition(PlayerMarker.getStoryMedia(((ContainerState) getParams()).story), playerItem.origin);
        AdEventLogger adEventLogger = (AdEventLogger) ServiceLocator.get(6, 33051, this.injector3);
        PlayerType playerType = PlayerType.SOCIAL_PLAYER;
        adEventLogger.reportAdClick(playerType, playerType, ((ContainerState) getParams()).storyInfo.storyId, true);
        // With autoplay off the player is detached from this controller's callback before
        // handlePlayback pauses and restores it.
        if (!((AutoplayConfig) ServiceLocator.get(8, 25700, this.injector3)).isAutoplayEnabled()) {
            this.videoPlayer.setRichVideoPlayerCallbackListener(null);
            handlePlayback(PlayReason.BY_USER, playerItem);
        }
        // Reset so no stale position from this video is left for startPlayback.
        this.resumePositionMs = 0;
        ((CommercialBreakInfoTracker) ServiceLocator.get(5, 33050, this.injector3)).popPlayerSurfaceType();
        SocialPlayerController secondary = this.secondaryController;
        if (secondary != null) {
            secondary.unload();
        }
        ((ChildController) ServiceLocator.get(17, 32837, this.injector3)).unload();
        this.playerDelegate.unload();
        this.upNextCollection.listeners.remove(this.eventListener);
        ((EventBus) ServiceLocator.get(7, 25708, this.injector3)).unregister(this);
    }

    /**
     * Pauses a started, playing player and logs through logPlayEvent with userPlay true. When the
     * item is the player's current video and seek-on-play is set, it moves a cached player to the
     * same position. Then it either reruns autoplay or restores the player, depending on the
     * origin gate. playReason may be null only while the player has not started; otherwise
     * checkNotNull throws NullPointerException.
     */
    private void handlePlayback(PlayReason playReason, PlaybackItem playerItem) {
        if (this.videoPlayer.isStarted()) {
            Preconditions.checkNotNull(playReason);
            if (this.videoPlayer.isPlaying()) {
                this.videoPlayer.pause(playReason);
            }
            logPlayEvent(true, playReason, playerItem);
        }
        String videoId = playerItem.videoId;
        if (videoId.equals(this.videoPlayer.getVideoId()) && ((VideoFeatureFlags) ServiceLocator.get(16, 32988, this.injector3)).seekOnPlayEnabled) {
            GrootPlayer cachedPlayer = ((PlaybackCacheConfig) ServiceLocator.get(15, 32989, this.injector3)).getPlayer(videoId, playerItem.origin);
            if (cachedPlayer != null) {
                // The cached player is always seeked with BY_AUTOPLAY, whatever playReason is.
                cachedPlayer.seekTo(this.videoPlayer.getCurrentPositionMs(), PlayReason.BY_AUTOPLAY);
            }
        }
        // The return skips restorePlayer, so only one of the two paths runs.
        if (((FeatureGate2) ServiceLocator.get(9, 33008, this.injector3)).isEnabledFor(this.videoPlayer.getPlayerOrigin())) {
            this.videoPlayer.prepareForAutoplay();
            this.videoPlayer.startAutoplay();
            return;
        }
        this.videoPlayer.restorePlayer();
    }

    /**
     * Copies the pending play from the options, loads the helpers, sets the player up as a social
     * player and attaches its callback. Sources are bound and the pending play finished here only
     * when autoplay is off. updateVolumeForOrientation runs in both cases.
     */
    public final void onLoad(Object obj) {
        ContainerState state = (ContainerState) obj;
        PlaybackOptions options = state.playbackOptions;
        this.hasPendingPlay = options.playOnPrepare;
        this.pendingUserPlay = options.fullscreen;
        this.pendingPlayReason = options.origin;
        SocialPlayerController secondary = this.secondaryController;
        if (secondary != null) {
            secondary.load(state);
        }
        ((AuxiliaryController) ServiceLocator.get(18, 32835, this.injector3)).load(state);
        this.playerDelegate.load(state);
        // Must come before applyPlaybackState, which gates source binding on getPlayerOrigin.
        this.videoPlayer.setPlayerOrigin(state.playerItem.origin);
        RichVideoPlayer player = this.videoPlayer;
        PlayerType playerType = PlayerType.SOCIAL_PLAYER;
        player.setPlayerType(playerType);
        this.videoPlayer.setChannelEligibility(ChannelEligibility.ELIGIBLE);
        this.videoPlayer.setRichVideoPlayerCallbackListener(this.richVideoPlayerCallback);
        ((CommercialBreakInfoTracker) ServiceLocator.get(5, 33050, this.injector3)).pushPlayerSurfaceType(playerType);
        ((AdEventLogger) ServiceLocator.get(6, 33051, this.injector3)).reportAdClick(playerType, playerType, state.storyInfo.storyId, false);
        // Tested on getParams(), not on the passed state.
        if (!((ContainerState) getParams()).playbackOptions.autoplayEnabled) {
            applyPlaybackState(this);
            finishPendingPlay(this);
        }
        updateVolumeForOrientation(this);
        ((ChildController) ServiceLocator.get(17, 32837, this.injector3)).load(state);
        // Paired with the removal in onUnload.
        this.upNextCollection.listeners.add(this.eventListener);
        ((EventBus) ServiceLocator.get(7, 25708, this.injector3)).register(this);
    }

    /**
     * Chooses resumePositionMs, attaches plugins and binds sources from the rich params. Example:
     * with playbackOrder 5, the gatekeeper on and resumePosition 0, resumePositionMs becomes 5.
     * With resumePosition 3000 it is 3000, whatever playbackOrder is. If the pool's active player
     * already shows this story id, that player's current position replaces the value and the
     * watch-and-go session is stopped.
     */
    public static void applyPlaybackState(SocialPlayerVideoPlayerController controller) {
        RichVideoPlayerParams richParams = ((ContainerState) controller.getParams()).richVideoPlayerParams;
        RichVideoPlayerParams currentRichParams = ((ContainerState) controller.getParams()).richVideoPlayerParams;
        int position;
        if (currentRichParams != null && currentRichParams.videoParams.playbackOrder > 0 && ((GatekeeperStore) ServiceLocator.get(0, 41425, ((AutoplayConfig) ServiceLocator.get(8, 25700, controller.injector3)).injector)).isEnabledWithDefault(288278204981259L, ConfigDefaults.ENABLED) && ((ContainerState) controller.getParams()).resumePosition == 0) {
            position = currentRichParams.videoParams.playbackOrder;
        } else {
            position = ((ContainerState) controller.getParams()).resumePosition;
        }
        controller.resumePositionMs = position;
        RichVideoPlayerPluginSelector.attachPlugins((RichVideoPlayerPluginSelector) ServiceLocator.get(1, 33001, controller.injector3), controller.videoPlayer, richParams, controller.volumeController, true);
        // Same origin gate as handlePlayback: separate primary and secondary binding when on, a
        // single bindVideoSources call otherwise.
        if (((FeatureGate2) ServiceLocator.get(9, 33008, controller.injector3)).isEnabledFor(controller.videoPlayer.getPlayerOrigin())) {
            controller.videoPlayer.bindPrimarySources(richParams);
            controller.videoPlayer.bindSecondarySources(richParams);
        } else {
            controller.videoPlayer.bindVideoSources(richParams);
        }
        String storyId = richParams.getStoryId();
        PlayerPool playerPool = (PlayerPool) ServiceLocator.get(12, 33023, controller.injector3);
        RichVideoPlayer activePlayer = playerPool.getActivePlayer();
        // Returns early unless the story id matches the active player's video id, keeping the
        // position chosen above.
        if (storyId == null || activePlayer == null || !storyId.equals(activePlayer.getVideoId())) {
            return;
        }
        // Continue from the position of the player already showing this video
        controller.resumePositionMs = playerPool.hasActivePlayer() ? playerPool.getActivePlayer().getCurrentPositionMs() : 0;
        ((WatchAndGoController) ServiceLocator.get(4, 32923, controller.injector3)).stopSession();
    }

    /**
     * Always logs first, then starts playback only if a play is pending and either the reason is
     * not BY_AUTOPLAY or the story has no saved playback states. Example: BY_AUTOPLAY with a
     * non-empty state list logs but does not start. A null reason becomes BY_PLAYER, because
     * startPlayback rejects null.
     */
    public static void finishPendingPlay(SocialPlayerVideoPlayerController controller) {
        controller.logPlayEvent(controller.pendingUserPlay, controller.pendingPlayReason, ((ContainerState) controller.getParams()).playerItem);
        if (controller.hasPendingPlay) {
            boolean shouldStart = controller.pendingPlayReason != PlayReason.BY_AUTOPLAY || controller.playbackStore.getPlaybackStates(((ContainerState) controller.getParams()).story).isEmpty();
            if (shouldStart) {
                PlayReason reason = controller.pendingPlayReason;
                if (reason == null) {
                    reason = PlayReason.BY_PLAYER;
                }
                startPlayback(controller, reason);
            }
        }
        // After this, another call with no reload in between only logs, because no play is
        // pending.
        controller.hasPendingPlay = false;
        controller.pendingUserPlay = false;
        controller.pendingPlayReason = null;
    }

    /**
     * Landscape, or an expanded tray, gets 1.0. A collapsed tray in portrait gets -1.0, and any
     * other tray size in portrait gets 0.0. Example: portrait with COLLAPSED sets -1.0, while
     * landscape with COLLAPSED sets 1.0. The value 1 is Android's portrait orientation constant.
     */
    public static void updateVolumeForOrientation(SocialPlayerVideoPlayerController controller) {
        TraySizeState traySizeState = ((ContainerState) controller.getParams()).sizeState;
        boolean portrait = true;
        if (controller.videoPlayer.getContext().getResources().getConfiguration().orientation != 1) {
            portrait = false;
        }
        if (!portrait || traySizeState == TraySizeState.EXPANDED) {
            controller.volumeController.setVolume(1.0f);
        } else if (traySizeState == TraySizeState.COLLAPSED) {
            controller.volumeController.setVolume(-1.0f);
        } else {
            controller.volumeController.setVolume(0.0f);
        }
    }

    /**
     * Records the reason on the player and seeks only for a positive resumePositionMs. It plays
     * only if the block checker allows it and no ad break is tracked as active for the story. When
     * no tracker is registered for the story id, play proceeds.
     */
    public static void startPlayback(SocialPlayerVideoPlayerController controller, PlayReason playReason) {
        controller.videoPlayer.setOriginalPlayReason(playReason);
        Preconditions.checkNotNull(playReason);
        int position = controller.resumePositionMs;
        // At 0 no seek is issued, so the player keeps its own position.
        if (position > 0) {
            controller.videoPlayer.seekTo(position, playReason);
        }
        if (!((PlaybackBlockChecker) ServiceLocator.get(10, 32902, controller.injector3)).isPlaybackBlocked(controller.videoPlayer)) {
            CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLocator.get(5, 33050, controller.injector3);
            String storyId = ((ContainerState) controller.getParams()).storyInfo.storyId;
            // Trackers are keyed by story id, and the entry is cast to PlayerStateProvider.
            PlayerStateProvider stateProvider = (PlayerStateProvider) tracker.breakTrackers.get(storyId);
            boolean adBreakActive;
            if (stateProvider != null) {
                AdBreakStateMachine2 stateMachine = stateProvider.getPlayerState();
                AdBreakState adBreakState = stateMachine.getState();
                // Ads own the player while a commercial break is running or pending
                adBreakActive = adBreakState == AdBreakState.AD_BREAK || adBreakState == AdBreakState.POST_HIDE_AD || adBreakState == AdBreakState.PRE_ROLL_WAIT_FOR_FETCHING_ADS || stateMachine.adPlaybackPending;
            } else {
                adBreakActive = false;
            }
            if (!adBreakActive) {
                controller.videoPlayer.play(playReason);
            }
        }
    }

    /**
     * Treats the state as changed when the new options are muted or the story differs. Only then
     * does it save the old story's position, pause and log through handlePlayback with the new
     * reason, and copy a new pending play. applyPlaybackState always runs. finishPendingPlay runs
     * for a changed state, or, when the setting read below is on and both states exist, when the
     * player says it needs rebinding.
     */
    public final void onReload(Object obj, Object obj2) {
        boolean stateChanged;
        ContainerState oldState = (ContainerState) obj;
        ContainerState newState = (ContainerState) obj2;
        boolean shouldFinishPlay;
        // Example: the same story unmuted gives false, while the same story muted gives true.
        if (!newState.playbackOptions.muted && !PlayerStateComparator.isStoryChanged(oldState, newState)) {
            stateChanged = false;
        } else {
            stateChanged = true;
        }
        if (stateChanged) {
            persistPlayPosition(PlayerMarker.getStoryMedia(oldState.story), oldState.playerItem.origin);
            // Uses oldState's item, so the pause and the log apply to the video being left.
            handlePlayback(newState.playbackOptions.origin, oldState.playerItem);
            PlaybackOptions options = newState.playbackOptions;
            this.hasPendingPlay = options.playOnPrepare;
            this.pendingUserPlay = options.fullscreen;
            this.pendingPlayReason = options.origin;
        }
        SocialPlayerController secondary = this.secondaryController;
        if (secondary != null) {
            secondary.reload(newState);
        }
        ((AuxiliaryController) ServiceLocator.get(18, 32835, this.injector3)).reload(newState);
        this.playerDelegate.reload(newState);
        // With the setting off or either state null, the decision falls back to stateChanged.
        if (!((GatekeeperStore2) ServiceLocator.get(1, 49377, ((FeatureGate2) ServiceLocator.get(9, 33008, this.injector3)).store)).getBoolean(444, false) || oldState == null || newState == null) {
            shouldFinishPlay = stateChanged;
        } else {
            shouldFinishPlay = this.videoPlayer.shouldRebindPlayer(newState.richVideoPlayerParams);
        }
        // Runs before finishPendingPlay so that startPlayback sees the fresh resumePositionMs.
        applyPlaybackState(this);
        if (shouldFinishPlay) {
            finishPendingPlay(this);
        }
        updateVolumeForOrientation(this);
        ((ChildController) ServiceLocator.get(17, 32837, this.injector3)).reload(newState);
    }

    /**
     * Subscribes to event types 89 and 90, the only two that onEvent acts on.
     */
    public final void registerEvents(EventRegistrar registrar) {
        registrar.register(89);
        registrar.register(90);
    }

    /**
     * Type 89 shows the player's overlay, 90 hides it, and any other type is ignored.
     */
    public final void onEvent(Event2 event) {
        int type = event.getType();
        if (type == 89) {
            this.videoPlayer.showOverlay();
        } else if (type != 90) {
        } else {
            this.videoPlayer.hideOverlay();
        }
    }

    /**
     * Sets the player's playing state, then logs asynchronously: a played event when userPlay is
     * true, a paused event otherwise. Both logs carry the current position and the item's tracking
     * codes, video id and origin. The reason sent in both is BY_USER's value; playReason reaches
     * only setPlayingState.
     */
    private void logPlayEvent(boolean userPlay, PlayReason playReason, PlaybackItem playerItem) {
        RichVideoPlayer player = this.videoPlayer;
        player.setPlayingState(userPlay, playReason);
        VideoLoggerHolder loggerHolder = (VideoLoggerHolder) ServiceLocator.get(0, 25705, this.injector3);
        int currentPositionMs = player.getCurrentPositionMs();
        VideoEventLogger eventLogger = (VideoEventLogger) ServiceLocator.get(0, 33096, loggerHolder.injector);
        if (userPlay) {
            eventLogger.logVideoPlayedAsync(playerItem.params.trackingCodes, PlayerType.SOCIAL_PLAYER, PlayReason.BY_USER.value, currentPositionMs, playerItem.params.videoId, playerItem.origin, playerItem.params);
        } else {
            eventLogger.logVideoPausedAsync(playerItem.params.trackingCodes, PlayerType.SOCIAL_PLAYER, PlayReason.BY_USER.value, currentPositionMs, playerItem.params.videoId, playerItem.origin, playerItem.params);
        }
    }

    @Override
    public final boolean isTouchBelowPlayer(float x, float y, SwipeDirection swipeDirection) {
        return y < ((float) this.videoPlayer.getBottom()) + DensityUtil.dpToPx(this.videoPlayer.getContext(), 88.0f);
    }
}
