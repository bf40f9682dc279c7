/*
 * Turns player callbacks into logging, event-bus dispatch and state changes on a
 * VideoPlaybackController and the player it reaches through playerSurfaceListener. Most callbacks
 * log a typed event to the controller's eventListener when one exists. They dispatch a bus event
 * only after GrootPlayer.isEventBusReady approves the player and the bus read from eventBusRef.
 * onPlaying and onBufferingEnded arm a delayed heartbeat, while paused, completion, error and
 * stalling send the logger an immediate heartBeat. The callbacks share state held outside this
 * class: playRequested, the status tracker's position and status, the social plugin manager's
 * request, the track list, the format descriptions and the seek state's ready flag.
 */
package app.livingroom;

import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no state of its own beyond the controller; every non-empty callback reads and writes state
 * on the controller and the objects reached from it.
 */
public final class PlaybackEventListener implements PlayerEventListener3 {
    /**
     * Source of the logger, surface listener, status tracker, settings and flags; the non-empty
     * callbacks dereference it without a null check, so it must be non-null.
     */
    public final VideoPlaybackController playerController;

    public PlaybackEventListener(final VideoPlaybackController playerController) {
        this.playerController = playerController;
    }

    /**
     * Arms the heartbeat only when a logger exists, play has been requested and the configured
     * interval is positive, so a zero or negative interval turns it off. heartBeat is called with
     * its own reason before the delayed message is posted. For example, with an interval of 5000,
     * onPlaying posts message 1 carrying "start playing" 5000 ms later.
     */
    private void startHeartbeat(final String purpose) {
        final GrootLogger logger = playerController.eventListener;
        if (logger != null && playerController.playRequested.get() && logger.config.heartbeatIntervalMs > 0) {
            logger.heartBeat("clean up to start");
            DebugLog.log("GrootPlayerLogger", "PlayerId %d Start heartbeat for vid %s, reason: %s", logger.controller.player.playerId, logger.videoId,
                    purpose);
            // Message 1 is delivered after the configured heartbeat interval.
            final Handler handler = logger.handler;
            // The purpose string becomes the message's obj, so whoever handles message 1 can tell
            // which callback armed it.
            handler.sendMessageDelayed(handler.obtainMessage(1, purpose), logger.config.heartbeatIntervalMs);
        }
    }

    /**
     * Metadata and its position are not used.
     */
    @Override
    public void onMetadata(final byte[] data, final long positionMs) {
    }

    @Override
    public void onDebugInfo(final String debugInfo, final String isStale) {
    }

    /**
     * The track names are not passed on; only a payload-free TracksAvailableEvent is dispatched.
     */
    @Override
    public void onAvailableTracks(final List<String> trackNames) {
        final PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
        // The bus sits behind a reference on the player and may be absent; isEventBusReady is
        // given both the player and this instance before any dispatch.
        VideoPlayerEventBus eventBus = (VideoPlayerEventBus) playerCallback.player.eventBusRef.get();

        if (GrootPlayer.isEventBusReady(playerCallback.player, eventBus)) {
            eventBus.dispatch(new TracksAvailableEvent());
        }
    }

    @Override
    public void onPrepared() {
    }

    /**
     * Only logs a PlaybackReadyLogEvent; without a logger it does nothing.
     */
    @Override
    public void onPlaybackReady() {
        if (playerController.eventListener == null) {
            return;
        }

        GrootLogger.logEvent(playerController.eventListener, new PlaybackReadyLogEvent(playerController.eventListener));
    }

    /**
     * Position updates are ignored.
     */
    @Override
    public void onPositionUpdate(final long currentPositionMs) {

    }

    /**
     * Works in two stages. When play was requested, it records the start time, refreshes the
     * snapshot, updates social plugin state, dispatches PLAYING with debug info and notifies the
     * seek state. After that, whatever playRequested holds, it logs, restarts the status timer,
     * arms the heartbeat and posts visibility true.
     */
    @Override
    public void onPlaying(final long currentPositionMs, final Integer fetchSource, final int playLatencyMs, final boolean wasPlaying, boolean onSeekDuringBuffering) {
        // Remains null unless the social plugin step below finds params on the player.
        VideoPlayerParams videoParams = null;

        if (playerController.playRequested.get()) {
            PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
            CoverImageStats playerSession = GrootPlayer.getPlayerLogEntry(playerCallback.player, playerCallback.player.getVideoId(), playerCallback.player.getPlayerOrigin());

            if (GrootPlayer.hasAutoPlayableParams(playerCallback.player)) {
                // The start time is written once per session: only when tracking started, no
                // VIDEO_START_PLAY_TIME is stored yet and the flag is on. Later onPlaying calls,
                // such as after a pause, keep the first value.
                if (playerSession != null && playerSession.startTimeTracked.get() && (String) playerSession.metrics.get(CoverMetricKey.VIDEO_START_PLAY_TIME) == null && playerCallback.player.playerFlags.isStartTimeTrackingEnabled) {
                    // uptimeMillis is not wall time and stops during deep sleep, so the stored
                    // value is comparable only with other uptime readings.
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    playerSession.metrics.put(CoverMetricKey.VIDEO_START_PLAY_TIME, Long.toString(uptimeMillis));
                }

                GrootPlayer.updateLayoutRegionInvisibility(playerCallback.player, "Video Started Playing");

                GrootPlayer player = playerCallback.player;
                // Looks up the session again with the same arguments as above, for use by the
                // snapshot step.
                CoverImageStats playerSession2 = GrootPlayer.getPlayerLogEntry(player, player.getVideoId(), player.getPlayerOrigin());
                if (player.playerFlags.isVideoSpecLoggingEnabled) {
                    VideoPlayerEventBus eventBus2 = (VideoPlayerEventBus) player.eventBusRef.get();
                    VideoPlaybackController controller = (VideoPlaybackController) player.sessionRef.get();

                    if (controller != null && playerSession2 != null && GrootPlayer.isEventBusReady(player, eventBus2)) {
                        // The parent of the controller's view is serialized; a controller without
                        // a view passes null.
                        String viewDetails = JsonSerializer2.toDebugString(controller.view == null ? null : (View) controller.view.getParent());
                        String containerDetails = JsonSerializer2.toDebugString(player.playerContainer);
                        RichVideoPlayerParams playerParams = (RichVideoPlayerParams) player.richVideoPlayerParamsRef.get();

                        // A missing story cache id is stored as the literal string "null", so the
                        // comparison below never sees it as a real null.
                        String storyCache = playerSession2.storyCacheId == null ? "null" : playerSession2.storyCacheId;
                        // Starts as the string "null" and becomes a real null only if the extras
                        // map the key to null.
                        String paramsCache = "null";

                        if (playerParams != null && playerParams.extras.containsKey("GraphQLStoryCacheID")) {
                            paramsCache = (String) playerParams.extras.get("GraphQLStoryCacheID");
                        }

                        PlayerSnapshot previousSnapshot = player.snapshot;
                        // A new snapshot is built when none exists, when both cache ids are
                        // non-null and differ, or when the serialized view parent or container
                        // differs from the last snapshot. For example, ids "a" and "b" force a
                        // snapshot even when the views match; if paramsCache is null, only the
                        // view and container comparisons decide.
                        if (previousSnapshot == null || !(paramsCache == null || storyCache == null || paramsCache.equals(storyCache))  ||
                                !viewDetails.equals(previousSnapshot.viewDescription) || !containerDetails.equals(previousSnapshot.containerDescription)) {

                            // The session fields are written before the PlayerSnapshot is
                            // constructed from the session. player.snapshot then keeps the new
                            // snapshot for the comparison on the next onPlaying.
                            playerSession2.storyCacheId = storyCache;
                            playerSession2.cacheId = paramsCache;
                            playerSession2.containerDescription = containerDetails;
                            playerSession2.viewDescription = viewDetails;
                            previousSnapshot = new PlayerSnapshot(playerSession2);
                            player.snapshot = previousSnapshot;

                            final ContentEventWrapper snapshotEvent = new ContentEventWrapper(previousSnapshot);
                            eventBus2.dispatch(snapshotEvent);
                        }
                    }
                }
            }

            RichVideoPlayerParams playerParams = (RichVideoPlayerParams) playerCallback.player.richVideoPlayerParamsRef.get();
            GrootPlayer player = playerCallback.player;
            // Sends the video's params to the state manager with state code 2 and no extra data;
            // onError uses code 3 with error details.
            if (player.playerFlags.isSocialPluginEnabled && playerParams != null && playerParams.getVideoParams() != null) {
                player.videoStateManager.updateState(((RichVideoPlayerParams) player.richVideoPlayerParamsRef.get()).getVideoParams(), (short) 2, null);
            }

            player = playerCallback.player;
            final SocialPluginManager manager = player.surfaceStatsProvider;
            if (manager != null) {
                if (playerParams != null) {
                    videoParams = playerParams.videoParams;
                }
                final VideoPlayerParams previousParams = manager.params;

                // A new plugin request starts only when there are no previous params, no current
                // params, no request, or a different videoId. Replaying the same video while a
                // request is held leaves that request untouched; otherwise the old request is
                // cleared first.
                if (previousParams == null || videoParams == null || manager.request == null || !previousParams.videoId.equals(videoParams.videoId)) {
                    SocialPluginManager.clearRequest(manager);
                    if (videoParams != null) {
                        final SocialPluginGate sessionTracker = (SocialPluginGate) ServiceLocator.get(1, 32913, manager.context);
                        // The gate decides from whether the video is live now and whether a living
                        // room session id is present.
                        final boolean canLoadPlugin = sessionTracker.shouldLoad(videoParams.isLiveNow, videoParams.livingRoomSessionId != null);

                        if (canLoadPlugin) {
                            manager.params = videoParams;
                            // The player is held weakly, so the manager does not keep it alive.
                            manager.playerRef = new WeakReference<>(player);
                            final SocialPluginRequester requester = (SocialPluginRequester) ServiceLocator.get(0, 33107, manager.context);
                            final String videoId = videoParams.videoId;
                            final boolean isLiveNow = videoParams.isLiveNow;
                            final String liveLinearVideoChannelId = videoParams.liveLinearVideoChannelId;
                            final String livingRoomSessionId = videoParams.livingRoomSessionId;
                            final SubscriptionCallbacks callbacks = manager.callbacks;

                            final SocialPluginRequest request = new SocialPluginRequest(requester, videoId, isLiveNow, liveLinearVideoChannelId, livingRoomSessionId, callbacks, false, manager);

                            // The request runs on the requester's executor. manager.request is
                            // assigned right after submission, so the next onPlaying for the same
                            // video sees it and skips a new request.
                            requester.getExecutor().execute(new SocialPluginRunnable(requester, request));
                            manager.request = request;
                        }
                    }
                }
            }

            VideoPlayerEventBus eventBus2 = (VideoPlayerEventBus) playerCallback.player.eventBusRef.get();
            if (GrootPlayer.isEventBusReady(playerCallback.player, eventBus2)) {
                // Reads the params reference without a null check; this relies on params being set
                // whenever the bus is ready.
                String videoId = ((RichVideoPlayerParams) playerCallback.player.richVideoPlayerParamsRef.get()).videoParams.videoId;
                PlayerState2 playerState = PlayerState2.PLAYING;
                eventBus2.dispatch(new PlayerStateChangedEvent(videoId, playerState, null));

                player = playerCallback.player;
                // end is in the finally block, so the trace section is closed even if a dispatch
                // throws.
                TraceSection.begin("PlaybackControllerImpl.updateVideoSpec");
                try {
                    PlaybackInfo playbackInfo = null;
                    VideoPlayerEventBus eventBus3 = (VideoPlayerEventBus) player.eventBusRef.get();

                    // Debug entries are produced only when playback info is enabled, debug logging
                    // is on and the bus is non-null. This path checks the bus for null rather than
                    // calling isEventBusReady.
                    if (player.playerFlags.isPlaybackInfoEnabled && (player.debugLoggingEnabled && eventBus3 != null)) {
                        playbackInfo = (PlaybackInfo) player.latencyInfoRef.get();

                        if (playbackInfo != null) {
                            // The empty first argument gives, for protected content, the text ";
                            // Protected Content=Yes".
                            eventBus3.dispatch(new DebugInfoEntry("Version", StringFormatUtil.formatStrLocaleSafe("%s; %s=%s", "", "Protected Content", playbackInfo.isProtectedContent ? "Yes" : "No")));
                            String mime = playbackInfo.getMimeType();
                            String channelLayout = "";
                            // A null mime type is shown as an empty string.
                            String detail = mime == null ? "" : playbackInfo.getMimeType();
                            eventBus3.dispatch(new DebugInfoEntry("Mime", detail));
                            detail = playbackInfo.streamingFormat;
                            eventBus3.dispatch(new DebugInfoEntry("Streaming", detail));
                            detail = playbackInfo.streamType;
                            eventBus3.dispatch(new DebugInfoEntry("Stream Type", detail));
                            String playbackDescription = playbackInfo.playbackDescription;
                            eventBus3.dispatch(new DebugInfoEntry("DASH", playbackDescription == null ? "" : playbackDescription));

                            // The channel layout is shown only for spatial audio; any other layout
                            // leaves the entry empty.
                            if (playbackInfo.audioChannelLayout != null && playbackInfo.audioChannelLayout.isSpatial) {
                                channelLayout = playbackInfo.audioChannelLayout.toString();
                            }

                            eventBus3.dispatch(new DebugInfoEntry("Audio Channel Layout", channelLayout));
                            // Sent with an empty value here.
                            eventBus3.dispatch(new DebugInfoEntry("Video ABR", ""));
                        }

                        View playerView = null;
                        if (player.sessionRef.get() != null) {
                            playerView = ((VideoPlaybackController) player.sessionRef.get()).view;
                        }
                        if (playerView != null) {
                            String viewType = null;

                            // Any view other than a TextureView or SurfaceView leaves viewType
                            // null.
                            if (playerView instanceof TextureView) {
                                viewType = "TextureView";
                            } else if (playerView instanceof SurfaceView) {
                                viewType = "SurfaceView";
                            }

                            String viewDescription = JsonSerializer2.toDebugString(playerView);
                            String msg = StringUtil2.concat(viewType, "[", viewDescription, "]");
                            eventBus3.dispatch(new DebugInfoEntry("Video view type", msg));

                            if (playbackInfo != null) {
                                String mosValue = playbackInfo.resolutionMos;
                                String mosConfidence = playbackInfo.mosConfidence;
                                String mosDescription = "";

                                // Scoring needs both MOS strings to be non-empty, and the view is
                                // fetched again from sessionRef before its size is read.
                                if (!StringUtil.isNullOrEmpty(mosValue) && !StringUtil.isNullOrEmpty(mosConfidence)) {
                                    playerView = null;
                                    if (player.sessionRef.get() != null) {
                                        playerView = ((VideoPlaybackController) player.sessionRef.get()).view;
                                    }

                                    if (playerView != null) {
                                        float mos = QualityScorer.score(mosValue, playerView.getWidth(), playerView.getHeight());
                                        // A score of -1.0 yields an empty description. Otherwise,
                                        // for example, a score of 3.46 with confidence "high" on a
                                        // 1920 by 1080 view gives "3.5, confidence=high, surface
                                        // W=1920, H=1080".
                                        if (mos == -1.0f) {
                                            mosDescription = "";
                                        } else {
                                            mosDescription = StringFormatUtil.formatStrLocaleSafe("%.1f, confidence=%s, surface W=%d, H=%d", mos, mosConfidence, playerView.getWidth(), playerView.getHeight());
                                        }
                                    }
                                }

                                eventBus3.dispatch(new DebugInfoEntry("Playback MOS", mosDescription));
                            }
                        }
                    }

                } finally {
                    TraceSection.end();
                }
            }

            // The seek state is notified on every play. The representation start event is sent
            // once per ready cycle, because onCompletion sets ready back to false.
            PlaybackSeekState seekState = playerCallback.player.debugRecorder;
            if (seekState != null) {
                GrootPlayer.notifyPlaybackStarted(seekState.player);

                if (seekState.player.playerFlags.isRepresentationLoggingEnabled && !seekState.ready.get()) {
                    seekState.ready.set(true);
                    VideoPlayerEventBus seekEventBus = (VideoPlayerEventBus) seekState.player.eventBusRef.get();

                    if (GrootPlayer.isEventBusReady(seekState.player, seekEventBus)) {
                        seekEventBus.dispatch(new RepresentationStartEvent());
                    }
                }
            }

            // Stores whether playback was already running before this start.
            playerCallback.player.pauseDeferred.set(wasPlaying);
        }

        // Logging happens even when play was not requested.
        if (playerController.eventListener != null) {
            GrootLogger.logEvent(playerController.eventListener, new PlayingLogEvent(playerController.eventListener, (int) currentPositionMs, fetchSource, playLatencyMs, wasPlaying, onSeekDuringBuffering));
        }

        // Unless disabled, stores the position, marks the timer as started and replaces any
        // pending message 2 with one due 200 ms later, so only one stays pending. onPaused flushes
        // and clears the same message.
        if (!playerController.playerSetting.disablePlayingForThreeSecondsLogging) {
            final PositionTracker statusTracker = playerController.statusTracker;
            // The cast narrows to int, so positions above Integer.MAX_VALUE ms, about 24.8 days,
            // would wrap.
            statusTracker.positionMs = (int) currentPositionMs;
            statusTracker.mStatusAtomicRef.set(TimerStatus.TIMER_STARTED);
            // Restarts the pending status message (what = 2).
            statusTracker.removeMessages(2);
            statusTracker.sendEmptyMessageDelayed(2, 200L);
        }
        // startHeartbeat checks playRequested again, so a start that was not requested arms no
        // heartbeat.
        startHeartbeat("start playing");
        VideoPlaybackController.postVisibility(playerController, true);
    }

    /**
     * Sends an immediate heartbeat and logs the pause with positions and times narrowed to int,
     * then posts visibility false.
     */
    @Override
    public void onPaused(final long finalPositionMs, final long timeElapsedMs, final int adaptiveFormatSwitches, final int failedDownloads, final long stalledDurationMs, final Integer preloadRangeCount, final long loadDurationPastPlayheadMs) {
        if (playerController.eventListener != null) {
            playerController.eventListener.heartBeat("paused");
            GrootLogger.logEvent(playerController.eventListener, new PausedLogEvent(playerController.eventListener, (int) finalPositionMs, (int) timeElapsedMs, adaptiveFormatSwitches, failedDownloads, stalledDurationMs, preloadRangeCount, loadDurationPastPlayheadMs));
        }

        VideoPlaybackController.postVisibility(playerController, false);
        if(!playerController.playerSetting.disablePlayingForThreeSecondsLogging) {
            final PositionTracker statusTracker = playerController.statusTracker;
            // flushPendingStatus runs before message 2 is removed and the fields are reset, so it
            // sees the position and status stored by onPlaying.
            PositionTracker.flushPendingStatus(statusTracker);
            statusTracker.removeMessages(2);
            statusTracker.positionMs = 0;
            statusTracker.mStatusAtomicRef.set(TimerStatus.UNKNOWN_OR_UNSET);
        }
    }

    /**
     * Data source details are ignored.
     */
    @Override
    public void onDataSourceInfo(final String dataSourceType, final boolean isCoverImage, final long capabilities) {
    }

    /**
     * Resolution tracking is queued only for positive dimensions. The change event is still
     * dispatched for zero or negative sizes.
     */
    @Override
    public void onResolutionChanged(final int videoWidth, final int videoHeight) {
        final PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
        if (playerCallback.player.playerFlags.isResolutionTrackingEnabled && videoWidth > 0 && videoHeight > 0) {
            playerCallback.player.taskQueue.post(new ResolutionChangedTask(playerCallback, videoWidth, videoHeight));
        }

        final VideoPlayerEventBus eventBus = (VideoPlayerEventBus) playerCallback.player.eventBusRef.get();
        if (GrootPlayer.isEventBusReady(playerCallback.player, eventBus)) {
            eventBus.dispatch(new ResolutionChangedEvent());
        }
    }

    /**
     * Only becoming visible posts work to the main handler; hiding and the full-screen flag are
     * ignored.
     */
    @Override
    public void onVisibilityChanged(final boolean isVisible, final boolean isFullScreen) {
        if (isVisible) {
            VideoPlaybackController.MAIN_HANDLER.post(new VisibilityRunnable(this));
        }

    }

    /**
     * Logs the seek position, then resets the controller.
     */
    @Override
    public void onSeekComplete(final long positionMs) {
        if (playerController.eventListener != null) {
            GrootLogger.logEvent(playerController.eventListener, new SeekCompleteLogEvent(playerController.eventListener, (int) positionMs));
        }
        VideoPlaybackController.reset(playerController);
    }

    /**
     * Logs the completion, resets the controller, then either stops playback or restarts it for
     * another loop, and afterwards clears the seek and plugin state.
     */
    @Override
    public void onCompletion(final long stoppedAtPositionMs, final long timeElapsedMs, final int adaptiveFormatSwitches, final int failedDownloads, final long stalledDurationMs, final Integer preloadRangeCount, final boolean isLooping) {
        if (playerController.eventListener != null) {
            playerController.eventListener.heartBeat("onCompletion");
            GrootLogger.logEvent(playerController.eventListener, new CompletionLogEvent(playerController.eventListener, (int) stoppedAtPositionMs, (int) timeElapsedMs, adaptiveFormatSwitches, failedDownloads, stalledDurationMs, preloadRangeCount, isLooping));
        }
        VideoPlaybackController.reset(playerController);

        final PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
        // The else branch below increments loopCount after each restart. In a looping run the
        // first completion sees 0 and the second sees 1, so FINISHED_ONE_LOOP is recorded on the
        // second.
        if (playerCallback.player.loopCount.get() == 1 && playerCallback.player.playerFlags.isLoopCountTrackingEnabled && GrootPlayer.hasAutoPlayableParams(playerCallback.player)) {
            final CoverImageStats playerSession = GrootPlayer.getPlayerLogEntry(playerCallback.player, playerCallback.player.getVideoId(), playerCallback.player.getPlayerOrigin());
            if (playerSession != null) {
                playerSession.extras.put(CoverMetricKey.FINISHED_ONE_LOOP.value, Boolean.toString(true));
            }
        }

        PlayerSurfaceListener.updateSurfaceSize(playerCallback, 0);

        final VideoPlayerParams videoData = ((RichVideoPlayerParams) playerCallback.player.richVideoPlayerParamsRef.get()).videoParams;
        // playRequested is cleared before the loop decision, so a restart goes through play()
        // again.
        playerCallback.player.playRequested.set(false);

        // Playback stops when auto-loop is off, the video does not loop, or a finite loopCount is
        // reached; -1 never meets the third clause and loops without end. With loopCount 2,
        // completions seen at counts 0 and 1 restart, and the one at count 2 stops.
        if (!playerCallback.player.playerFlags.isAutoLoopEnabled || !videoData.shouldLoopVideo || videoData.loopCount != -1 && playerCallback.player.loopCount.get() >= videoData.loopCount) {
            VideoPlayerEventBus eventBus = (VideoPlayerEventBus) playerCallback.player.eventBusRef.get();

            if (GrootPlayer.isEventBusReady(playerCallback.player, eventBus)) {
                eventBus.dispatch(new PlayerStateChangedEvent(videoData.videoId, PlayerState2.PLAYBACK_COMPLETE, null));
            }

            final VideoPlaybackController controller = (VideoPlaybackController) playerCallback.player.sessionRef.get();
            // The pause, task cancel and inline seek to 0 run only for a bound session.
            // seekPending is set either way.
            if (GrootPlayer.checkSessionBound(playerCallback.player, controller, true)) {
                controller.pause();
                GrootPlayer.cancelPlayerTasks(playerCallback.player);
                if (videoData.hasInlinePlayback) {
                    GrootPlayer.applySeek(playerCallback.player, 0, controller, false, PlayReason.NONE);
                }
            }
            playerCallback.player.seekPending.set(true);
        } else {
            // The restart seeks to 0 before playing, and the counter is incremented after play is
            // requested.
            playerCallback.player.seekTo(0, PlayReason.BY_AUTOPLAY);
            playerCallback.player.play(PlayReason.BY_AUTOPLAY);
            playerCallback.player.loopCount.incrementAndGet();
        }

        if (playerCallback.player.playerFlags.isSeekResetEnabled) {
            GrootPlayer.resetSeekState(playerCallback.player);
        }

        // Clearing ready lets the next onPlaying send RepresentationStartEvent again.
        final PlaybackSeekState seekState = playerCallback.player.debugRecorder;
        if (seekState != null) {
            seekState.ready.set(false);
        }

        final SocialPluginManager surfaceStatsProvider = playerCallback.player.surfaceStatsProvider;
        if (surfaceStatsProvider != null) {
            SocialPluginManager.clearRequest(surfaceStatsProvider);
        }
    }

    /**
     * The logged position comes from the player, not from the currentPosition argument. After
     * logging, the error is reported to the state manager and the plugin request is cleared.
     */
    @Override
    public void onError(final String message, final String handlerMessage, final FailureReason reason, final AudioStreamType audioStreamType, final long currentPosition, final int frequency, final int intensity, final long byteSent) {
        if (playerController.eventListener != null) {
            playerController.eventListener.heartBeat("error");
            GrootLogger.logEvent(playerController.eventListener, new ErrorLogEvent(playerController.eventListener, handlerMessage, (int) playerController.player.getPlaybackPositionMs(), reason, audioStreamType));
        }

        final PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
        final RichVideoPlayerParams program = (RichVideoPlayerParams) playerCallback.player.richVideoPlayerParamsRef.get();
        if (playerCallback.player.playerFlags.isSocialPluginEnabled && program != null && program.getVideoParams() != null) {

            final HashMap<String, Object> param = new HashMap<>();
            // Code 3 carries the failure code and handler message as extra data.
            param.put("errorCode", reason.value);
            param.put("errorMessage", handlerMessage);
            playerCallback.player.videoStateManager.updateState(((RichVideoPlayerParams) playerCallback.player.richVideoPlayerParamsRef.get()).getVideoParams(), (short) 3, param);
        }

        final SocialPluginManager manager = playerCallback.player.surfaceStatsProvider;
        if (manager != null) {
            SocialPluginManager.clearRequest(manager);
        }

        final VideoPlayerEventBus eventBus = (VideoPlayerEventBus) playerCallback.player.eventBusRef.get();
        if (GrootPlayer.isEventBusReady(playerCallback.player, eventBus)) {
            final VideoFeatureFlags flags = playerCallback.player.playerFlags;
            if (flags.storiesErrorFlag == null) {
                // The gatekeeper value is fetched on the first error and cached on the flags, so
                // later errors skip the lookup.
                flags.storiesErrorFlag = ((GatekeeperStore) ServiceLocator.get(0, 41425, flags.context)).getBoolean(288303989006641L);
            }
            final PlayerOrigin origin;
            // ERROR is withheld only when the flag is on, the message contains the player-creation
            // text and the origin is FB_STORIES. The origin is read only when the earlier clauses
            // are false.
            if (!flags.storiesErrorFlag || handlerMessage == null || !handlerMessage.contains("Error occurs while creating player")
                    || (origin = playerCallback.player.getPlayerOrigin()) == null
                    || !PlayerSurface.FB_STORIES.toString().equals(origin.origin)) {
                final RichVideoPlayerParams params = (RichVideoPlayerParams) playerCallback.player.richVideoPlayerParamsRef.get();
                final String videoId = params.videoParams.videoId;
                final PlayerState2 playerState = PlayerState2.ERROR;

                final PlayerStateChangedEvent stateChangedEvent = new PlayerStateChangedEvent(videoId, playerState, null);
                eventBus.dispatch(stateChangedEvent);
            }

        }

        // released is set before reset is called.
        playerController.released.set(true);
        VideoPlaybackController.reset(playerController);
    }

    /**
     * Only dispatches an event; unlike onStalling it sends no heartbeat and logs nothing.
     */
    @Override
    public void onBufferingStarted() {
        final PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
        final VideoPlayerEventBus eventBus = (VideoPlayerEventBus) playerCallback.player.eventBusRef.get();

        if (GrootPlayer.isEventBusReady(playerCallback.player, eventBus)) {
            eventBus.dispatch(new BufferingStartedEvent());
        }
    }

    /**
     * Sends an immediate heartbeat, logs the stall with the player's current position, then
     * dispatches StallingEvent.
     */
    @Override
    public void onStalling(final ServicePlayerState playerState, final LiveState liveState, final boolean firstFlag, final boolean secondFlag) {
        if (playerController.eventListener != null) {
            playerController.eventListener.heartBeat("stalling");
            GrootLogger.logEvent(playerController.eventListener, new StallingLogEvent(playerController.eventListener, (int) playerController.player.getPlaybackPositionMs(), playerState, liveState, firstFlag, secondFlag));
        }

        final PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
        final VideoPlayerEventBus eventBus = (VideoPlayerEventBus) playerCallback.player.eventBusRef.get();

        if (GrootPlayer.isEventBusReady(playerCallback.player, eventBus)) {
            eventBus.dispatch(new StallingEvent());
        }
    }

    /**
     * Dispatches the end event, re-arms the heartbeat, then logs the buffering duration at the
     * current position.
     */
    @Override
    public void onBufferingEnded(final long duration, final boolean isExpectingSeek) {
        final PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
        final VideoPlayerEventBus eventBus = (VideoPlayerEventBus) playerCallback.player.eventBusRef.get();

        if (GrootPlayer.isEventBusReady(playerCallback.player, eventBus)) {
            eventBus.dispatch(new BufferingEndedEvent());
        }

        startHeartbeat("buffering ends");
        if (playerController.eventListener != null) {
            GrootLogger.logEvent(playerController.eventListener, new BufferingEndedLogEvent(playerController.eventListener, (int) playerController.player.getPlaybackPositionMs(), duration, isExpectingSeek));
        }
    }

    /**
     * Only logs the status code.
     */
    @Override
    public void onStatusCode(final int statusCode) {
        if (playerController.eventListener != null) {
            GrootLogger.logEvent(playerController.eventListener, new StatusCodeLogEvent(playerController.eventListener, statusCode));
        }
    }

    @Override
    public void onFormatChanged(final ParcelableFormat parcelableFormat, final long formatBitrate, final String representationUid, final List<String> mediaTracks) {
        final PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
        // The stored track list is dereferenced below whenever mediaTracks is non-null, so it must
        // be set before any format change arrives.
        final List<String> trackList = (List<String>) playerCallback.player.trackListRef.get();
        final VideoPlayerEventBus eventBus = (VideoPlayerEventBus) playerCallback.player.eventBusRef.get();
        final boolean eventBusReady = GrootPlayer.isEventBusReady(playerCallback.player, eventBus);

        // The list is replaced when the size differs or a new track is missing. Order alone does
        // not count, so ["b","a"] against ["a","b"] keeps the old list. ["a","a"] against
        // ["a","b"] also counts as unchanged.
        if (mediaTracks != null && (mediaTracks.size() != trackList.size() || !trackList.containsAll(mediaTracks))) {
            // Copied into a new ArrayList, so later changes to the caller's list are not seen.
            playerCallback.player.trackListRef.set(new ArrayList(mediaTracks));
            if (eventBusReady) {
                eventBus.dispatch(new FormatChangedEvent());
            }
        }

        PlaybackInfo playbackInfo = (PlaybackInfo) playerCallback.player.latencyInfoRef.get();
        final GrootPlayer player;
        if (parcelableFormat != null && parcelableFormat.mimeType.startsWith("video")) {
            // The bitrate is divided by 1000 with truncation, so 2,500,700 becomes "2500kbps". The
            // video text is formatted as bitrate, width x height, then quality label.
            playerCallback.player.videoDescriptionRef.set(StringFormatUtil.formatStrLocaleSafe("%dkbps, %dx%d, %s", parcelableFormat.bitrate / 1000, parcelableFormat.width, parcelableFormat.height, parcelableFormat.fbQualityLabel));
            player = playerCallback.player;
            if (player.playerFlags.isPlaybackInfoEnabled && playbackInfo != null) {
                playbackInfo.width = parcelableFormat.width;
                playbackInfo.height = parcelableFormat.height;
                playbackInfo.resolutionMos = parcelableFormat.fbPlaybackResolutionMos;
                playbackInfo.mosConfidence = parcelableFormat.fbPlaybackResolutionMosConfidence;
                playbackInfo.isProtectedContent = parcelableFormat.fbIsProtectedContent;
                // Joins the latest video and audio descriptions, whichever callback set each of
                // them.
                playbackInfo.playbackDescription = StringUtil2.join((String) player.videoDescriptionRef.get(), (String) playerCallback.player.audioDescriptionRef.get());
            }
        } else if (parcelableFormat != null && parcelableFormat.mimeType.startsWith("audio")) {
            // The audio text starts with ", Audio: " so that it reads as a suffix to the video
            // text.
            playerCallback.player.audioDescriptionRef.set(StringFormatUtil.formatStrLocaleSafe(", Audio: %dkbps", parcelableFormat.bitrate / 1000));
            player = playerCallback.player;
            if (player.playerFlags.isPlaybackInfoEnabled && playbackInfo != null) {
                playbackInfo.playbackDescription = StringUtil2.join((String) player.videoDescriptionRef.get(), (String) playerCallback.player.audioDescriptionRef.get());
            }
        }

        StringUtil2.join((String) playerCallback.player.videoDescriptionRef.get(), (String) playerCallback.player.audioDescriptionRef.get());

        // Dispatched on every format change when the bus is ready, whether or not the track list
        // changed.
        if (eventBusReady) {
            eventBus.dispatch(new FormatChangedLogEvent());
        }

        if (playerController.eventListener != null) {
            // The format bitrate is narrowed to int for logging.
            GrootLogger.logEvent(playerController.eventListener, new PlaybackFormatEvent(playerController.eventListener, (int) formatBitrate, parcelableFormat, representationUid));
        }

    }

    /**
     * Records the new URL on the player stats when they exist, and drops any plugin request.
     */
    @Override
    public void onSourceUpdated(final long currentPositionMs, final String sourceUri) {
        final PlayerSurfaceListener playerCallback = playerController.playerSurfaceListener;
        final GrootPlayerState playerStats = (GrootPlayerState) playerCallback.player.playerStatsRef.get();

        if (playerStats != null) {
            playerStats.currentSourceUrl = sourceUri;
        }

        if (playerCallback.player.surfaceStatsProvider != null) {
            playerCallback.player.richVideoPlayerParamsRef.get();
            SocialPluginManager.clearRequest(playerCallback.player.surfaceStatsProvider);
        }

    }

    /**
     * Video size changes are ignored.
     */
    @Override
    public void onVideoSizeChanged(final int videoWidth, final int videoHeight, final int framePixelWidthRatio, final int framePixelHeightRatio) {
    }

    @Override
    public void onQualityLevelsSet(final List<String> qualities) {
        // The list is stored as given, without a copy, unlike the track list in onFormatChanged.
        playerController.playerSurfaceListener.player.qualityLevels = qualities;
    }

    /**
     * Logs the player's current position when a seek begins.
     */
    @Override
    public void onSeeking() {
        if (playerController.eventListener != null) {
            GrootLogger.logEvent(playerController.eventListener, new SeekingLogEvent(playerController.eventListener, (int) playerController.player.getPlaybackPositionMs()));
        }
    }
}
