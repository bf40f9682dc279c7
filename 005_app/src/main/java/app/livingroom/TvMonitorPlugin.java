/*
 * Keeps the local player in step with a cast session playing the same video. The constructor
 * registers a session listener with the cast manager and subscribes a TvMonitorPlayListener, and
 * TvMonitorListener drives the static handleStateChange and snapshotPosition from session
 * callbacks. snapshotPosition stores the TV's duration and position in lastDurationMs and
 * lastPositionMs. handleStateChange reads them to pause the local player while the TV casts its
 * video, to report completion when the TV has reached the end, or to pass the TV position to an
 * idle local player for a queued video. Being a PersistentTvPlugin, it keeps currentVideo across
 * player resets.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Preconditions;

public final class TvMonitorPlugin extends PersistentTvPlugin implements VideoPluginCallbacks {
    /**
     * Last session count that was logged; it is static, so every instance shares it.
     */
    public static int lastSessionId;
    /**
     * Reason carried by the pause, delayed-action, state and pending-play events this plugin
     * dispatches.
     */
    public static final PlayReason playerOrigin;
    /**
     * Static flag set by the first logged count; because lastSessionId starts at 0, it lets a
     * first count of 0 still be logged.
     */
    public static boolean sessionReported;
    public InlineFeatureSettings gatekeepers;
    /**
     * TV-side duration and position from the latest snapshot. Both stay 0 until one is taken, and
     * a duration of 0 keeps the completion branch closed.
     */
    public int lastDurationMs;
    public int lastPositionMs;
    /**
     * Scope for the analytics sink, session listener and experiment config lookups.
     */
    public ScopeSnapshot monitorScope;

    public final void onPlaybackEvent(PlayReason playReason, int v) {
    }

    public final void onPlaybackOrigin(PlayReason playReason) {
    }

    /**
     * True only when the player, current video and event bus exist, the manager is ready, and the
     * session is connected and casting this video id.
     */
    public final boolean isConnectedToCurrentVideo() {
        if (((RichVideoPlayerPlugin) this).richVideoPlayer != null) {
            if (super.currentVideo != null) {
                if (((RichVideoPlayerPlugin) this).eventBus != null && ((CastSessionManager) getVideoTVManagerLazyLoader()).isReady) {
                    CastSession session = (CastSession) ((CastSessionManager) getVideoTVManagerLazyLoader()).getSession();
                    String videoId = super.currentVideo.getVideoId();
                    if (CastStateUtils.isConnected(session.getState()) && session.isCastingVideo(videoId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public TvMonitorPlugin(Context context) {
        super(context, null, 0);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // monitorScope must exist before the session listener is looked up through it below.
        this.monitorScope = new ScopeSnapshot(3, serviceLocator);
        this.gatekeepers = InlineFeatureSettings.get(serviceLocator);
        WatchAndGoController.get(serviceLocator);
        ((CastSessionManager) getVideoTVManagerLazyLoader()).addListener((CastSessionListener) ServiceLocator.getService(0, 33136, this.monitorScope));
        subscribeEvents(new TvMonitorPlayListener(this));
    }

    @Override
    public String getLogContextTag() {
        return "TVMonitorPlugin";
    }

    /**
     * Once the player is ready, pauses it locally if the session is casting this video and
     * shouldAutoPause agrees; a missing player, video or bus, or an unready manager, skips the
     * check.
     */
    @Override
    public final void onPlayerReady() {
        super.onPlayerReady();
        if (((RichVideoPlayerPlugin) this).richVideoPlayer != null) {
            if (super.currentVideo != null) {
                if (((RichVideoPlayerPlugin) this).eventBus != null && ((CastSessionManager) getVideoTVManagerLazyLoader()).isReady) {
                    boolean connected = ((CastSession) ((CastSessionManager) getVideoTVManagerLazyLoader()).getSession()).isCastingVideo(super.currentVideo.videoPlayerParams.videoId);
                    if (shouldAutoPause() && connected) {
                        maybePause();
                    }
                }
            }
        }
    }

    /**
     * Snapshots the TV position first, then dispatches a pause only when the local state is known
     * and is not already pausing or paused, so repeated calls add no extra pause requests.
     */
    private void maybePause() {
        if (super.playbackController != null) {
            if (super.eventBus != null) {
                snapshotPosition(this);
                if (super.playbackController.getPlayerState() != null) {
                    PlayerState2 playerState = super.playbackController.getPlayerState();
                    boolean isPaused = playerState == PlayerState2.ATTEMPT_TO_PAUSE || playerState == PlayerState2.PAUSED;
                    if (!isPaused) {
                        super.eventBus.dispatchEvent(new PauseRequestEvent(playerOrigin));
                    }
                }
            }
        }
    }

    /**
     * Has three outcomes: pause locally while the TV casts this video; report completion or hand
     * over the TV position for a video queued on the session; or do nothing. Example: casting with
     * auto-pause allowed requests a pause and dispatches a CastSessionActiveEvent.
     */
    public static void handleStateChange(TvMonitorPlugin player) {
        if (((RichVideoPlayerPlugin) player).richVideoPlayer != null) {
            if (player.currentVideo != null) {
                if (((RichVideoPlayerPlugin) player).eventBus != null && ((CastSessionManager) player.getVideoTVManagerLazyLoader()).isReady) {
                    CastSession castSession = (CastSession) ((CastSessionManager) player.getVideoTVManagerLazyLoader()).getSession();
                    String videoId = player.currentVideo.videoPlayerParams.videoId;
                    boolean isConnected = castSession.isCastingVideo(videoId);
                    boolean isPendingForVideo = castSession.isQueuedVideo(videoId);
                    // The casting-with-auto-pause check comes before the queued check, so a video
                    // that is both casting and queued takes this branch.
                    if (player.shouldAutoPause() && isConnected) {
                        player.maybePause();
                        if (((RichVideoPlayerPlugin) player).eventBus != null) {
                            ((RichVideoPlayerPlugin) player).eventBus.dispatchEvent(new CastSessionActiveEvent());
                        }
                    } else if (isPendingForVideo) {
                        if (((RichVideoPlayerPlugin) player).eventBus != null) {
                            ((RichVideoPlayerPlugin) player).eventBus.dispatchEvent(new CastSessionActiveEvent());
                        }
                        // Equal, nonzero position and duration is treated as the TV reaching the end.
                        // Completion is reported locally and a PlayerRequest carrying the duration
                        // is sent. Live videos use the extra -1 form.
                        if (player.lastDurationMs != 0 && player.lastPositionMs == player.lastDurationMs) {
                            // Example: a snapshot of 60000 of 60000 ms ends here with
                            // PlayerRequest(60000), while 30000 of 60000 takes the else branch. A
                            // missing controller or bus dispatches nothing more.
                            if (((RichVideoPlayerPlugin) player).playbackController != null) {
                                if (((RichVideoPlayerPlugin) player).eventBus != null) {
                                    if (player.currentVideo.isLiveStream()) {
                                        ((RichVideoPlayerPlugin) player).eventBus.dispatchEvent(new DelayedActionRequest(-1, 0, playerOrigin));
                                    } else {
                                        ((RichVideoPlayerPlugin) player).eventBus.dispatchEvent(new DelayedActionRequest(0, playerOrigin));
                                    }
                                    RichVideoPlayerParams params = player.currentVideo;
                                    Preconditions.checkNotNull(params);
                                    ((RichVideoPlayerPlugin) player).eventBus.dispatchEvent(new PlayerStateChangedEvent(params.videoPlayerParams.videoId, PlayerState2.PLAYBACK_COMPLETE, playerOrigin));
                                    ((RichVideoPlayerPlugin) player).eventBus.dispatchEvent(new PlayerRequest(player.lastDurationMs));
                                    return;
                                }
                            }
                        } else if (((RichVideoPlayerPlugin) player).playbackController != null) {
                            if (((RichVideoPlayerPlugin) player).eventBus != null) {
                                if (((RichVideoPlayerPlugin) player).playbackController.getPlayerState() != null) {
                                    // Only an inactive local player is handed the TV position.
                                    // Example: 12000 of 60000 ms gives DelayedActionRequest(12000,
                                    // BY_CHROME_CAST) and then PendingPlayAction, while an active
                                    // player gets nothing.
                                    if (!((RichVideoPlayerPlugin) player).playbackController.getPlayerState().isActive()) {
                                        if (player.currentVideo.isLiveStream()) {
                                            ((RichVideoPlayerPlugin) player).eventBus.dispatchEvent(new DelayedActionRequest(-1, player.lastPositionMs, playerOrigin));
                                        } else {
                                            ((RichVideoPlayerPlugin) player).eventBus.dispatchEvent(new DelayedActionRequest(player.lastPositionMs, playerOrigin));
                                        }
                                        ((RichVideoPlayerPlugin) player).eventBus.dispatchEvent(new PendingPlayAction(playerOrigin, -1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies duration and position only while the session is not disconnected, is casting this
     * video and has playback info; otherwise the earlier values stay.
     */
    public static void snapshotPosition(TvMonitorPlugin player) {
        if (player.currentVideo != null) {
            CastSession castSession = (CastSession) ((CastSessionManager) player.getVideoTVManagerLazyLoader()).getSession();
            if (!CastStateUtils.isDisconnected(castSession.getState()) && castSession.isCastingVideo(player.currentVideo.videoPlayerParams.videoId)) {
                CastPlaybackInfo playbackInfo = castSession.getPlaybackInfo();
                if (playbackInfo != null) {
                    player.lastDurationMs = playbackInfo.durationMs;
                    player.lastPositionMs = playbackInfo.positionMs;
                }
            }
        }
    }

    /**
     * With the experiment flag on, any state that CastStateUtils does not call disconnected allows
     * a pause; with it off, only a state it calls connected does.
     */
    private boolean shouldAutoPause() {
        if (((ExperimentConfig) ServiceLocator.getService(2, 41425, this.monitorScope)).isEnabled(281852935668387L)) {
            return !CastStateUtils.isDisconnected(((CastSession) ((CastSessionManager) getVideoTVManagerLazyLoader()).getSession()).getState());
        }
        return CastStateUtils.isConnected(((CastSession) ((CastSessionManager) getVideoTVManagerLazyLoader()).getSession()).getState());
    }

    static {
        playerOrigin = PlayReason.BY_CHROME_CAST;
    }
}
