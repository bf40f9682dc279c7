/*
 * Turns playback-engine callbacks into state changes on one shared PlaybackController3 and into
 * events on its rich video player event bus, then forwards each callback to the BasePlayerListener
 * implementation. The controller holds all the state read and written here: the player state, the
 * pending seek and applied requests, the playback flags, the message handler that schedules
 * message 2, and the live ABR monitor. The largest path is onError: for a player that was active,
 * it tries a replica switch on failover codes, a CDN URL refresh on expired URLs, or a drop from
 * HD to SD, and it dispatches a PlayerError event only when none of these is started.
 * switchToSource rebuilds the player params around a new URI and restarts playback, and the
 * replica switch relies on it. When ABR logging is on, NetworkEventLog lines are built from
 * playback info and from a quality score.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Every callback reads and changes the same controller, so state set by one callback, such as
 * pendingSeekRequest or playerState, is what the next callback sees.
 */
public final class PlaybackControllerListener extends BasePlayerListener {
    /**
     * Final and set once in the constructor; every callback and both static helpers reach the
     * controller through this field.
     */
    public final PlaybackController3 controller;

    public PlaybackControllerListener(PlaybackController3 controller) {
        this.controller = controller;
    }

    /**
     * Returns the current data source URI as a string, or "" when the params, the data source or
     * the URI is null, so callers can run string methods without null checks. In onError an empty
     * result has no "&replica=" to replace, so the replica switch is logged as failed.
     */
    public static String getSourceUrl(PlaybackControllerListener playbackControllerListener) {
        VideoPlayerParams videoPlayerParams = playbackControllerListener.controller.getVideoPlayerParams();
        return ((videoPlayerParams == null || videoPlayerParams.dataSource == null || videoPlayerParams.dataSource.uri == null) ? "" : videoPlayerParams.dataSource.uri.toString());
    }

    /**
     * Returns "" when either input is null or empty, or when the scorer returns -1; otherwise it
     * returns the score with one decimal plus the surface size. Example: score 3.46, confidence
     * "high", surface 1920x1080 gives "3.5, confidence=high, surface W=1920, H=1080".
     */
    private String buildMosMessage(String str, String str2) {
        if (!StringUtil.isNullOrEmpty(str) && !StringUtil.isNullOrEmpty(str2)) {
            float score = QualityScorer.score(str, this.controller.surface.getWidth(), this.controller.surface.getHeight());
            // -1 is the scorer's "no score" result and is tested with exact float equality, so any
            // other value, even a negative one, is formatted.
            if (score != -1.0f) {
                return StringFormatUtil.formatStrLocaleSafe("%.1f, confidence=%s, surface W=%d, H=%d", Float.valueOf(score), str2, Integer.valueOf(this.controller.surface.getWidth()), Integer.valueOf(this.controller.surface.getHeight()));
            }
        }
        return "";
    }

    /**
     * Copies the current params, swaps in the new URI and an optional MIME type, keeps every other
     * data-source field, then resets the video path and restarts playback. A non-null str2 is also
     * dispatched as a "Color" NetworkEventLog line; the replica switch in onError passes "yellow".
     */
    public static void switchToSource(PlaybackControllerListener playbackControllerListener, Uri uri, String str, String str2) {
        VideoPlayerParamsBuilder newBuilder = VideoPlayerParams.newBuilder();
        newBuilder.copyFrom(playbackControllerListener.controller.getVideoPlayerParams());
        // With no data source there is nothing to clone, so the error is logged under the current
        // video id, or "unknown" when it is null, and playback is left as it is.
        if (newBuilder.dataSource == null) {
            String str3 = playbackControllerListener.controller.currentVideoId;
            if (str3 == null) {
                str3 = "unknown";
            }
            playbackControllerListener.controller.errorReporter.logVideoException("Cannot find original video data source", PlayerType.FULL_SCREEN_PLAYER, str3, null, null, playbackControllerListener.controller.player.getPlayerOrigin(), Optional.of(AudioStreamType.PLAYER_ERROR), Optional.of(FailureReason.CANT_FIND_VIDEO_SOURCE), playbackControllerListener.controller.player.getPlayerVersion(), playbackControllerListener.controller.getVideoPlayerParams(), null, null);
            ((AnalyticsLogger) playbackControllerListener.controller.loggerProvider.get()).logError(str3, FailureReason.CANT_FIND_VIDEO_SOURCE, "Cannot find original video data source");
            return;
        }
        new VideoDataSourceBuilder();
        VideoDataSource videoDataSource2 = newBuilder.dataSource;
        // The fields are copied one by one so that the rebuilt source differs from the old one
        // only in the URI and, when given, the MIME type.
        VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
        videoDataSourceBuilder.uri = videoDataSource2.uri;
        videoDataSourceBuilder.name = videoDataSource2.name;
        videoDataSourceBuilder.type = videoDataSource2.type;
        videoDataSourceBuilder.mimeType = videoDataSource2.mimeType;
        videoDataSourceBuilder.format = videoDataSource2.format;
        videoDataSourceBuilder.fallbackUri = videoDataSource2.fallbackUri;
        videoDataSourceBuilder.videoId = videoDataSource2.videoId;
        videoDataSourceBuilder.manifestContent = videoDataSource2.manifestContent;
        videoDataSourceBuilder.projectionMetadata = videoDataSource2.metadata;
        videoDataSourceBuilder.streamType = videoDataSource2.streamType;
        videoDataSourceBuilder.mirrorMode = videoDataSource2.mirrorMode;
        // This must come after the copy above; setting it earlier would let the copied uri
        // overwrite it.
        videoDataSourceBuilder.uri = uri;
        // A null MIME type keeps the original one copied above.
        if (str != null) {
            videoDataSourceBuilder.mimeType = str;
        }
        newBuilder.dataSource = videoDataSourceBuilder.build();
        // The current hasNoAudio flag is passed again, so changing the source does not change how
        // the audio setting is handled.
        PlaybackController3.setVideoPath(playbackControllerListener.controller, newBuilder.buildParams(), playbackControllerListener.controller.currentVideoHasNoAudio, false, false);
        // The volume is applied again only when this feature check passes and the stored volume is
        // above zero; a volume of 0 is left alone.
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, ((VideoFeatureFlags2) ServiceLocator.get(4, 33084, playbackControllerListener.controller.injectorContext)).contextHolder)).isEnabled(288308271915341L) && playbackControllerListener.controller.volume > 0.0f) {
            PlaybackController3 playbackController3 = playbackControllerListener.controller;
            playbackController3.setVolume(playbackController3.volume);
        }
        // The restart is reported with reason BY_PLAYER_INTERNAL_ERROR, the same reason the
        // HD-to-SD fallback in onError uses.
        playbackControllerListener.controller.player.play(PlayReason.BY_PLAYER_INTERNAL_ERROR);
        PlaybackController3.startTrackingAndCaching(playbackControllerListener.controller);
        // The color log line needs both an event bus and a non-null color; either one missing ends
        // the method here.
        if (playbackControllerListener.controller.richVideoPlayerEventBus == null || str2 == null) {
            return;
        }
        playbackControllerListener.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Color", str2));
    }

    @Override
    public final void onVideoStopped(PlayReason playReason) {
        // CommentRequest is dispatched before super runs, and only when a rich event bus is
        // attached.
        if (this.controller.richVideoPlayerEventBus != null) {
            this.controller.richVideoPlayerEventBus.dispatchEvent(new CommentRequest());
        }
        super.onVideoStopped(playReason);
    }

    @Override
    public final void onAfterVideoPaused(PlayReason playReason, int i) {
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onAfterVideoPaused");
        try {
            // The position passed in as i is used only when the experiment is on and i is not -1;
            // otherwise the player is asked. Example: with the experiment on and i = -1, the
            // player's current position is stored.
            int currentPosition = (((ExperimentConfig3) ((PlaybackConfig) ServiceLocator.get(3, 33134, this.controller.injectorContext)).config).isEnabled(284124972191283L) && i != -1) ? i : this.controller.player.getCurrentPosition();
            // Both pending requests are cleared so that a later onAfterVideoPlayed has no stale
            // seek to post again after a pause.
            this.controller.pendingSeekRequest.set(null);
            this.controller.pendingAppliedRequest.set(null);
            PlaybackController3.setLastPlayPositionSafely(this.controller, currentPosition);
            // A pause that arrives while SEEKING keeps the SEEKING state instead of switching to
            // PAUSED.
            if (this.controller.playerState != PlayerState2.SEEKING) {
                PlaybackController3.setAndPostPlayerState(this.controller, PlayerState2.PAUSED, playReason);
            }
            // sendPlayedEvent is called before message 2 is removed and the status is set to
            // HIDDEN; this undoes what onAfterVideoPlayed sets up when playback starts.
            PlayedForThreeSecondsHandler.sendPlayedEvent(this.controller.messageHandler);
            this.controller.messageHandler.removeMessages(2);
            this.controller.messageHandler.status = VisibilityState2.HIDDEN;
            // super gets the resolved position, not the raw i, so it never sees -1 when the player
            // position was used instead.
            super.onAfterVideoPaused(playReason, currentPosition);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onBeforeVideoPlay(PlayReason playReason, boolean z) {
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onBeforeVideoPlay");
        try {
            if (this.controller.richVideoPlayerEventBus != null) {
                // When z is false the state is set to ERROR before BeforeVideoPlayEvent goes out;
                // both steps happen only when a rich event bus exists.
                if (!z) {
                    PlaybackController3.setAndPostPlayerState(this.controller, PlayerState2.ERROR, null);
                }
                this.controller.richVideoPlayerEventBus.dispatchEvent(new BeforeVideoPlayEvent());
            }
            super.onBeforeVideoPlay(playReason, z);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onCues(List list) {
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onCues");
        try {
            // Cues are forwarded only while PLAYING, so cues that arrive during buffering, pause
            // or seek are not shown.
            if (this.controller.playerState == PlayerState2.PLAYING && this.controller.richVideoPlayerEventBus != null) {
                this.controller.richVideoPlayerEventBus.dispatchEvent(new CuesEvent(list));
            }
            super.onCues(list);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onCustomQualitiesUpdated(List list) {
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onCustomQualitiesUpdated");
        try {
            if (this.controller.richVideoPlayerEventBus != null) {
                this.controller.richVideoPlayerEventBus.dispatchEvent(new QualitySelectorPluginEvent());
            }
            super.onCustomQualitiesUpdated(list);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onDashStreamChanged(String str, String str2, String str3) {
        boolean z;
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onDashStreamChanged");
        try {
            // All three events need both a bus and ABR logging; the MOS line also needs debug info
            // from the player.
            if (this.controller.richVideoPlayerEventBus != null && this.controller.isAbrLoggingEnabled) {
                this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("DASH", str));
                // A null player counts as debug info being off, so buildMosMessage is never
                // reached without a player.
                if (this.controller.player == null || !this.controller.player.isDebugInfoEnabled()) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Playback MOS", buildMosMessage(str2, str3)));
                }
                this.controller.richVideoPlayerEventBus.dispatchEvent(new DashStreamChangedEvent());
            }
            super.onDashStreamChanged(str, str2, str3);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onError(String str, PlaybackErrorCode playbackErrorCode, String str2) {
        // z records whether a recovery was started; if it is still false at the end, a PlayerError
        // event is dispatched.
        boolean z = false;
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onError");
        try {
            // isActive is read before the state is forced to ERROR; reading it afterwards would
            // always see ERROR.
            boolean isActive = this.controller.playerState.isActive();
            PlaybackController3.setAndPostPlayerState(this.controller, PlayerState2.ERROR, null);
            PlaybackController3 playbackController3 = this.controller;
            // Recovery is tried only when a player exists and was active when the error arrived;
            // otherwise the method goes straight to the PlayerError dispatch.
            if (playbackController3.player != null && isActive) {
                // The replica-switch branch needs this feature check and one of the two failover
                // codes; any other case falls through to the URL-expiry and resolution checks
                // below.
                if (((GatekeeperStore) ServiceLocator.get(1, 41425, ((VideoFeatureFlags2) ServiceLocator.get(4, 33084, playbackController3.injectorContext)).contextHolder)).isEnabled(284137856437843L) && (playbackErrorCode == PlaybackErrorCode.FAILOVER || playbackErrorCode == PlaybackErrorCode.FAILOVER_STREAM_DRY)) {
                    PlaybackController3 playbackController32 = this.controller;
                    VideoPlayerParams videoPlayerParams = playbackController32.getVideoPlayerParams();
                    PlayerOrigin playerOrigin = playbackController32.getPlayerOrigin();
                    PlayerType playerType = playbackController32.getPlayerType();
                    // These values are read once and used by the replica_switch event, the success
                    // event and both logReplicaSwitchFailed calls, so all of them describe the
                    // same moment.
                    int bufferedPositionMs = playbackController32.getBufferedPositionMs();
                    PlaybackController3 playbackController33 = this.controller;
                    String livingRoomSessionId = videoPlayerParams.livingRoomSessionId;
                    VideoEventLogger videoEventLogger = this.controller.errorReporter;
                    AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.get(24, 33628, videoEventLogger.injector)).newEvent("replica_switch");
                    USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 669);
                    // The fields are filled in only when the event is going to be logged; if
                    // shouldLog is false the switch still goes ahead.
                    if (((AnalyticsEventBuilder) uSLEBaseShape0S0000000).shouldLog()) {
                        // FAILOVER maps to "417" and FAILOVER_STREAM_DRY to "200"; the outer
                        // condition only allows these two codes here.
                        String failoverCode = playbackErrorCode.equals(PlaybackErrorCode.FAILOVER) ? "417" : playbackErrorCode.equals(PlaybackErrorCode.FAILOVER_STREAM_DRY) ? "200" : "unknown";
                        USLEBaseShape0S0000000 replicaSwitchEvent = uSLEBaseShape0S0000000.withString(videoPlayerParams.videoId, 459).withString(str2, 346);
                        replicaSwitchEvent.withString(videoPlayerParams != null && videoPlayerParams.dataSource != null && videoPlayerParams.dataSource.uri != null ? videoPlayerParams.dataSource.uri.toString() : null, 452);
                        replicaSwitchEvent.withString(failoverCode, 126);
                        replicaSwitchEvent.withString(playerOrigin.name, 283);
                        replicaSwitchEvent.withString(playerOrigin.subOrigin, 285);
                        replicaSwitchEvent.withString(playerType.value, 286);
                        replicaSwitchEvent.withInteger(bufferedPositionMs, 91);
                        // The session fields, and the increment of the shared eventSequence
                        // counter, happen only when a living-room session id exists.
                        if (livingRoomSessionId != null) {
                            replicaSwitchEvent.withLong(videoEventLogger.eventSequence.getAndIncrement(), 11);
                            replicaSwitchEvent.withString("REPLICA_SWITCH", 137);
                            replicaSwitchEvent.withLong(System.currentTimeMillis(), 10);
                            replicaSwitchEvent.withString("INFO", 138);
                            replicaSwitchEvent.withString(livingRoomSessionId, 398);
                            replicaSwitchEvent.withString(PlayerEventSource.PLAYER.value, 383);
                        }
                        replicaSwitchEvent.withString("video", 276);
                        ((AnalyticsEventBuilder) replicaSwitchEvent).log();
                    }
                    // str2 carries the replica number; the value "invalid-replica-number" is
                    // logged as a failed switch and leaves z false, so a PlayerError follows.
                    if (str2.equals("invalid-replica-number")) {
                        this.controller.errorReporter.logReplicaSwitchFailed(videoPlayerParams, livingRoomSessionId, playerOrigin, playerType, bufferedPositionMs, "No replica number given");
                        z = false;
                    } else {
                        String sourceUrl = getSourceUrl(this);
                        String concat = StringUtil2.concat("&replica=", str2);
                        // Only the first "&replica=" followed by digits is replaced. Example:
                        // "...?a=1&replica=2&b=3" with str2 "5" becomes "...?a=1&replica=5&b=3".
                        String replaceFirst = sourceUrl.replaceFirst("&replica=\\d+", concat);
                        // When the URL had no replica parameter, replaceFirst returns it unchanged
                        // and it lacks "&replica=5", so the result is set to null and the switch
                        // fails. A parameter written as "?replica=" with no leading "&" also fails
                        // this way.
                        if (!replaceFirst.contains(concat)) {
                            replaceFirst = null;
                        }
                        if (replaceFirst != null) {
                            // A null MIME type keeps the current one; "yellow" becomes the Color
                            // log line.
                            switchToSource(this, Uri.parse(replaceFirst), null, "yellow");
                            VideoEventLogger videoEventLogger2 = this.controller.errorReporter;
                            AnalyticsEvent3 newEvent2 = ((AnalyticsEventFactory3) ServiceLocator.get(24, 33628, videoEventLogger2.injector)).newEvent("replica_switch_success");
                            USLEBaseShape0S0000000 uSLEBaseShape0S00000002 = new USLEBaseShape0S0000000(newEvent2, 670);
                            if (((AnalyticsEventBuilder) uSLEBaseShape0S00000002).shouldLog()) {
                                USLEBaseShape0S0000000 switchSuccessEvent = uSLEBaseShape0S00000002.withString(videoPlayerParams.videoId, 459);
                                ((AnalyticsEventBuilder) switchSuccessEvent).put("original_url", sourceUrl);
                                switchSuccessEvent.withString(str2, 346);
                                switchSuccessEvent.withString(replaceFirst, 452);
                                switchSuccessEvent.withString(playerOrigin.name, 283);
                                switchSuccessEvent.withString(playerOrigin.subOrigin, 285);
                                switchSuccessEvent.withString(playerType.value, 286);
                                switchSuccessEvent.withInteger(bufferedPositionMs, 91);
                                if (livingRoomSessionId != null) {
                                    switchSuccessEvent.withLong(videoEventLogger2.eventSequence.getAndIncrement(), 11);
                                    switchSuccessEvent.withString("REPLICA_SWITCH_SUCCESS", 137);
                                    switchSuccessEvent.withLong(System.currentTimeMillis(), 10);
                                    switchSuccessEvent.withString("INFO", 138);
                                    switchSuccessEvent.withString(livingRoomSessionId, 398);
                                    switchSuccessEvent.withString(PlayerEventSource.PLAYER.value, 383);
                                }
                                switchSuccessEvent.withString("video", 276);
                                ((AnalyticsEventBuilder) switchSuccessEvent).log();
                            }
                            // A replica switch was started, so no PlayerError is dispatched for
                            // this error.
                            z = true;
                        } else {
                            this.controller.errorReporter.logReplicaSwitchFailed(videoPlayerParams, livingRoomSessionId, playerOrigin, playerType, bufferedPositionMs, "Original url does not have 'replica=x' ");
                            z = false;
                        }
                    }
                } else {
                    PlaybackController3 playbackController34 = this.controller;
                    // URL refresh needs the URL_EXPIRED code, a feature check that defaults to
                    // false, a known video id and a video that is not live now; if any one is
                    // missing, the HD check below runs instead.
                    if (playbackErrorCode == PlaybackErrorCode.URL_EXPIRED && ((GatekeeperStore2) ServiceLocator.get(2, 49377, ((VideoFeatureFlags2) ServiceLocator.get(4, 33084, playbackController34.injectorContext)).contextHolder)).isEnabledWithDefault(463, false) && playbackController34.currentVideoId != null && !playbackController34.getVideoPlayerParams().isLiveNowActive()) {
                        AnalyticsEvent3 newEvent3 = ((AnalyticsEventFactory3) ServiceLocator.get(7, 33628, playbackController34.injectorContext)).newEvent("video_cdn_url_expired");
                        USLEBaseShape0S0000000 uSLEBaseShape0S00000003 = new USLEBaseShape0S0000000(newEvent3, 806);
                        if (((AnalyticsEventBuilder) uSLEBaseShape0S00000003).shouldLog()) {
                            PlayerOrigin playerOrigin2 = this.controller.getPlayerOrigin();
                            USLEBaseShape0S0000000 urlExpiredEvent = uSLEBaseShape0S00000003.withString(this.controller.currentVideoId, 459).withString(getSourceUrl(this), 465);
                            urlExpiredEvent.withString(playerOrigin2.name, 283);
                            urlExpiredEvent.withString(playerOrigin2.subOrigin, 285);
                            urlExpiredEvent.withString(this.controller.getPlayerType().value, 286);
                            // Unlike the replica events, this one logs the current playback
                            // position rather than the buffered position.
                            urlExpiredEvent.withInteger(this.controller.getCurrentPositionMs(), 91);
                            urlExpiredEvent.withString("video", 276);
                            ((AnalyticsEventBuilder) urlExpiredEvent).log();
                        }
                        PlaybackController3 playbackController35 = this.controller;
                        // At most three refreshes are counted on refreshUrlRetryCount; this
                        // listener never resets it. Example: with the count already at 3, the next
                        // expiry leaves z false and a PlayerError is dispatched.
                        if (playbackController35.refreshUrlRetryCount < 3) {
                            playbackController35.refreshUrlRetryCount++;
                            // A new fetch starts only when no task exists or the last one has
                            // finished; otherwise the count still goes up and z is set to true, so
                            // the error is suppressed while the running fetch continues.
                            if (playbackController35.pendingTask == null || playbackController35.pendingTask.future.isDone()) {
                                SessionHolder4 sessionHolder4 = new SessionHolder4((VideoFetcher) ServiceLocator.get(5, 16635, playbackController35.injectorContext));
                                String str3 = playbackController35.currentVideoId;
                                CdnUrlRefreshCallback cdnUrlRefreshCallback = new CdnUrlRefreshCallback(this);
                                VideoFetcher videoFetcher = sessionHolder4.session;
                                // A single-id request with cache policy NO_CACHE; the result is
                                // handed to CdnRefreshFutureCallback together with the video id,
                                // and the FutureHolder is kept so the check above can see it.
                                playbackController35.pendingTask = new FutureHolder(videoFetcher.fetch(videoFetcher.buildRequest(ImmutableList.of(str3), null, CachePolicy4.NO_CACHE, 0L, null, false, false), new CdnRefreshFutureCallback(cdnUrlRefreshCallback, str3)));
                            }
                            z = true;
                        } else {
                            z = false;
                        }
                    } else if (playbackController34.player.getVideoResolution() == VideoDefinition.HD) {
                        playbackController34.player.setVideoResolution(VideoDefinition.SD, PlayReason.BY_USER, null);
                        playbackController34.player.play(PlayReason.BY_PLAYER_INTERNAL_ERROR);
                        PlaybackController3.startTrackingAndCaching(playbackController34);
                        z = true;
                    }
                }
            }
            // The PlayerError event is the only sign of the error on the bus when nothing was
            // started; super.onError runs in every case.
            if (!z) {
                PlaybackController3 playbackController36 = this.controller;
                if (playbackController36.richVideoPlayerEventBus != null) {
                    playbackController36.richVideoPlayerEventBus.dispatchEvent(new PlayerError(str, playbackErrorCode));
                }
            }
            super.onError(str, playbackErrorCode, str2);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onFrameBitmap(Bitmap bitmap) {
        // The frame is cached under the current video id; without an id the bitmap is only passed
        // on to super.
        if (this.controller.currentVideoId != null) {
            ((ThreadPoolHolder) ServiceLocator.get(2, 24660, this.controller.injectorContext)).mCache.put(this.controller.currentVideoId, new BitmapHolder(bitmap));
        }
        super.onFrameBitmap(bitmap);
    }

    @Override
    public final void onStartBuffering() {
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onStartBuffering");
        try {
            // Buffering turns PLAYING into ATTEMPT_TO_PLAY. onStopBuffering turns back to PLAYING
            // only from ATTEMPT_TO_PLAY, so a pause during buffering is not overwritten.
            if (this.controller.playerState == PlayerState2.PLAYING) {
                PlaybackController3.setAndPostPlayerState(this.controller, PlayerState2.ATTEMPT_TO_PLAY, null);
            }
            // The live ABR monitor is paused during buffering; onStopBuffering and
            // onAfterVideoPlayed switch it back on.
            if (this.controller.liveAbrMonitor != null) {
                this.controller.liveAbrMonitor.setActive(false);
            }
            super.onStartBuffering();
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onStopBuffering() {
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onStopBuffering");
        try {
            // Any state other than ATTEMPT_TO_PLAY, such as PAUSED or ERROR, is left unchanged
            // when buffering ends.
            if (this.controller.playerState == PlayerState2.ATTEMPT_TO_PLAY) {
                PlaybackController3.setAndPostPlayerState(this.controller, PlayerState2.PLAYING, null);
            }
            if (this.controller.liveAbrMonitor != null) {
                this.controller.liveAbrMonitor.setActive(true);
            }
            super.onStopBuffering();
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onStreamComplete(int i) {
        String str = null;
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onStreamComplete");
        try {
            // The session id is read only when params exist; without one, no LivingRoomStateEvent
            // is posted to the controller's eventBus.
            if (this.controller.getVideoPlayerParams() != null) {
                str = this.controller.getVideoPlayerParams().livingRoomSessionId;
            }
            if (str != null) {
                ((EventBus2) this.controller.eventBus).post(new LivingRoomStateEvent(str, false, true));
            }
            if (this.controller.richVideoPlayerEventBus != null) {
                // The PLAYBACK_COMPLETE state and PlayerRequest are both skipped when no rich
                // event bus exists, so the player state is not changed in that case.
                PlaybackController3.setAndPostPlayerState(this.controller, PlayerState2.PLAYBACK_COMPLETE, null);
                this.controller.richVideoPlayerEventBus.dispatchEvent(new PlayerRequest(i));
            }
            // The pending requests are cleared as in onAfterVideoPaused, so a finished stream
            // cannot replay a deferred seek.
            this.controller.pendingSeekRequest.set(null);
            this.controller.pendingAppliedRequest.set(null);
            PlaybackFlags playbackFlags = this.controller.playbackFlags;
            // Clearing both flags lets the next play report PlaybackStartedEvent again.
            playbackFlags.started = false;
            playbackFlags.reported = false;
            // This is the same sequence as in onAfterVideoPaused: send the played event, drop the
            // pending message 2, and mark the status HIDDEN.
            PlayedForThreeSecondsHandler.sendPlayedEvent(this.controller.messageHandler);
            this.controller.messageHandler.removeMessages(2);
            this.controller.messageHandler.status = VisibilityState2.HIDDEN;
            PlaybackController3 playbackController3 = this.controller;
            // When the position cache is on, the stored position for this video is reset to 0, so
            // the next open starts from the beginning rather than from the end.
            if (playbackController3.currentVideoId != null && ((VideoFeatureFlags) ServiceLocator.get(12, 32988, playbackController3.injectorContext)).isPositionCacheEnabled()) {
                ((PlayPositionCache) ServiceLocator.get(11, 32991, this.controller.injectorContext)).setPosition(this.controller.currentVideoId, 0);
            }
            // The pause is posted as a task to playbackHandler, so it runs after this callback and
            // the super call return.
            this.controller.playbackHandler.post(new PlayerPauseTask(this.controller));
            super.onStreamComplete(i);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onVideoPrepared() {
        if (this.controller.richVideoPlayerEventBus != null) {
            this.controller.richVideoPlayerEventBus.dispatchEvent(new VideoPreparedEvent());
        }
        super.onVideoPrepared();
    }

    @Override
    public final void onVideoSeeked() {
        if (this.controller.richVideoPlayerEventBus != null) {
            this.controller.richVideoPlayerEventBus.dispatchEvent(new VideoSeekedEvent());
        }
        super.onVideoSeeked();
    }

    @Override
    public final void onVideoLoaded() {
        if (this.controller.richVideoPlayerEventBus != null) {
            this.controller.richVideoPlayerEventBus.dispatchEvent(new CoverImageVisibleEvent());
        }
        super.onVideoLoaded();
    }

    @Override
    public final void onVideoSizeUpdated(int i, int i2, int i3) {
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onVideoSizeUpdated");
        try {
            if (this.controller.richVideoPlayerEventBus != null) {
                this.controller.richVideoPlayerEventBus.dispatchEvent(new VideoSizeUpdatedEvent(i, i2, i3));
            }
            super.onVideoSizeUpdated(i, i2, i3);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onAfterVideoPlayed(PlayReason playReason, long j) {
        // z records whether playback resumed from ATTEMPT_TO_PLAY, that is, after buffering; it is
        // read before the state is forced to PLAYING and is used later to post a pending seek
        // again.
        boolean z;
        byte b = 0;
        TraceSection.begin("PlaybackControllerImpl.PlayerListener.onAfterVideoPlayed");
        try {
            if (this.controller.richVideoPlayerEventBus != null) {
                if (this.controller.playerState == PlayerState2.ATTEMPT_TO_PLAY) {
                    z = true;
                } else {
                    z = false;
                }
                PlaybackController3.setAndPostPlayerState(this.controller, PlayerState2.PLAYING, playReason);
                // These nested trace sections are closed by hand on both the normal path and the
                // throw path, so the outer finally still closes the outer section.
                TraceSection.begin("PlaybackControllerImpl.post.onAfterVideoPlayed");
                try {
                    this.controller.richVideoPlayerEventBus.dispatchEvent(new VideoPlayedEvent(j));
                } catch (Throwable th) {
                    TraceSection.end();
                    throw th;
                }
                TraceSection.end();
                TraceSection.begin("PlaybackControllerImpl.updateVideoSpec");
                try {
                    // The debug lines are built only with ABR logging on; a null playbackInfo
                    // skips the stream details but still allows the view-type line.
                    if (this.controller.isAbrLoggingEnabled) {
                        PlaybackInfo playbackInfo = this.controller.player.getPlaybackInfo();
                        if (playbackInfo != null) {
                            VideoPlayerEventBus eventBus = this.controller.richVideoPlayerEventBus;
                            // Example: player version "v2" with protected content gives "v2;
                            // Protected Content=Yes".
                            eventBus.dispatchEvent(new NetworkEventLog("Version", String.format("%s; %s=%s", this.controller.player.getPlayerVersion(), "Protected Content", playbackInfo.isProtectedContent ? "Yes" : "No")));
                            this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Mime", playbackInfo.getMimeType() != null ? playbackInfo.getMimeType() : ""));
                            this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Streaming", playbackInfo.streamingFormat));
                            this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Stream Type", playbackInfo.streamType));
                            this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("DASH", playbackInfo.currentDashStream != null ? playbackInfo.currentDashStream : ""));
                            // The layout is shown only when it exists and is spatial; otherwise an
                            // empty value is dispatched so the line is cleared.
                            if (playbackInfo.audioChannelLayout == null || !playbackInfo.audioChannelLayout.isSpatial) {
                                this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Audio Channel Layout", ""));
                            } else {
                                this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Audio Channel Layout", playbackInfo.audioChannelLayout.toString()));
                            }
                            this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Video ABR", ""));
                        }
                        // b is a byte flag used like z in onDashStreamChanged: a null player or
                        // disabled debug info leaves it at 0.
                        if (this.controller.player != null && this.controller.player.isDebugInfoEnabled()) {
                            b = 1;
                        }
                        if (b != 0) {
                            this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Video view type", StringUtil2.join(this.controller.surface.getViewType(), "[", JsonSerializer2.serialize(this.controller.surface.getDimensions()), "]surface[", JsonSerializer2.serialize(this.controller.surface.surfaceId), "]")));
                            // A null playbackInfo gives an empty MOS line instead of calling
                            // buildMosMessage.
                            this.controller.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog("Playback MOS", playbackInfo != null ? buildMosMessage(playbackInfo.resolutionMos, playbackInfo.mosConfidence) : ""));
                        }
                    }
                } catch (Throwable th2) {
                    TraceSection.end();
                    throw th2;
                }
                TraceSection.end();
                PendingSeek cacheKey4 = (PendingSeek) this.controller.pendingSeekRequest.get();
                // A deferred seek is posted again only after resuming from buffering and only when
                // its request is set; pause and stream completion clear it first.
                if (z && cacheKey4 != null && cacheKey4.request != null) {
                    this.controller.postDelayedPlayerAction(this.controller.pendingSeekRequest, cacheKey4.request);
                }
            }
            PlaybackFlags playbackFlags = this.controller.playbackFlags;
            // started is set even when no rich event bus exists, because this block is outside the
            // bus check.
            playbackFlags.started = true;
            // PlaybackStartedEvent is dispatched at most once until onStreamComplete clears reported.
            // started is set on every play.
            if (!playbackFlags.reported && 1 != 0 && ((GatekeeperStore) ServiceLocator.get(1, 41425, ((VideoFeatureFlags2) ServiceLocator.get(4, 33084, playbackFlags.controller.injectorContext)).contextHolder)).isEnabled(2306131317489672553L)) {
                playbackFlags.reported = true;
                if (playbackFlags.controller.richVideoPlayerEventBus != null) {
                    playbackFlags.controller.richVideoPlayerEventBus.dispatchEvent(new PlaybackStartedEvent());
                }
            }
            // Restarts the delayed message 2: playedPositionMs holds the clock time at play, any
            // earlier message 2 is removed so only one is queued, and a new one is sent after 200
            // ms.
            PlayedForThreeSecondsHandler playedForThreeSecondsHandler = this.controller.messageHandler;
            playedForThreeSecondsHandler.status = VisibilityState2.VISIBLE;
            playedForThreeSecondsHandler.playedPositionMs = playedForThreeSecondsHandler.clock.now();
            playedForThreeSecondsHandler.removeMessages(2);
            playedForThreeSecondsHandler.sendEmptyMessageDelayed(2, 200L);
            // The live ABR monitor is switched back on after buffering or pause switched it off.
            if (this.controller.liveAbrMonitor != null) {
                this.controller.liveAbrMonitor.setActive(true);
            }
            // The last play position is set to -1 while playing; onAfterVideoPaused writes a real
            // position again.
            PlaybackController3.setLastPlayPositionSafely(this.controller, -1);
            super.onAfterVideoPlayed(playReason, j);
        } finally {
            TraceSection.end();
        }
    }
}
