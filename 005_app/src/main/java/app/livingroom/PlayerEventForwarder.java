/*
 * Receives callbacks from the hero player and fans each one out in up to two directions. It
 * records a typed event on the playback event sink when one is present, and it schedules follow-up
 * work on the player through HeroPlayerImpl.runOnThread with the player's thread dispatcher and
 * config. Shared state lives in HeroPlayerImpl fields that callbacks read and write, such as
 * attemptToPlay, lastSeekMs, videoMetadata and playbackListeners. The forwarder's own audioLabel
 * carries the latest audio bitrate text between format changes so that later video labels can
 * include it. Some callbacks flush the sink before emitting, so events already queued are written
 * ahead of the new one.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *  Dispatches events coming from the hero player to the player implementation and the playback event sink.
 */
public final class PlayerEventForwarder implements PlayerEventListener3 {
    /**
     * Player whose fields this forwarder reads and mutates and whose dispatcher runs the scheduled
     * tasks.
     */
    public final HeroPlayerImpl player;
    /**
     * Most callbacks test this for null before emitting; when it is null, only the player-side
     * work runs.
     */
    public final PlaybackEventSink eventSink;

    /**
     * Holds text such as ", Audio: 128kbps" from the most recent audio format, so it can be
     * appended to video quality labels.
     */
    private String audioLabel;

    @Override
    public final void onSampleData(byte[] data, long timestampMs) {
    }

    @Override
    public final void onTextTrackChanged(String text, boolean enabled, long timeMs) {
    }

    @Override
    public final void onViewportChanged(int left, int top, int right, int bottom) {
    }

    @Override
    public final void forwardTrackList(List list) {
        // The list is passed through unchanged to the player's listener.
        this.player.playerListener.forwardTrackList(list);
    }

    public PlayerEventForwarder(HeroPlayerImpl heroPlayerImpl, PlaybackEventSink playbackEventSink) {
        // Starts empty, so a video label built before any audio format arrives ends with an empty
        // audio part.
        this.audioLabel = "";
        this.player = heroPlayerImpl;
        this.eventSink = playbackEventSink;
    }

    @Override
    public final void onDecoderName(long timeMs, String decoderName) {
        PlaybackEventSink.emit(this.eventSink, new DecoderNameEvent(this.eventSink, decoderName));
    }

    @Override
    public final void onPlaybackProgress(long positionMs) {
    }

    @Override
    public final void onPrepared() {
    }

    @Override
    public final void onDroppedFrames(int droppedFrames) {
        // Dropped-frame counts are reported only when a sink exists; otherwise they are discarded.
        if (this.eventSink != null) {
            PlaybackEventSink.emit(this.eventSink, new DroppedFramesEvent(this.eventSink, droppedFrames));
        }
    }

    @Override
    public final void onServiceStateChanged(ServicePlayerState servicePlayerState, LiveState liveState, boolean stateFlag, boolean liveStateFlag) {
        if (this.eventSink != null) {
            // Flushing first writes any queued events ahead of the state change, and the position
            // is read at the moment of emitting.
            this.eventSink.flushEvents();
            PlaybackEventSink.emit(this.eventSink, new ServiceStateEvent(this.eventSink, this.player.getCurrentPosition(), servicePlayerState, liveState, stateFlag, liveStateFlag));
        }
        HeroPlayerImpl.runOnThread(new ServiceStateTask(this), this.player.threadDispatcher, this.player.playerConfig, true);
    }

    @Override
    public final void onBufferingEnded(long bufferingDurationMs, boolean isRebuffer) {
        // Unlike onServiceStateChanged, the player task is scheduled before the sink logs the
        // stage and emits its event.
        HeroPlayerImpl.runOnThread(new BufferingEndTask(this), this.player.threadDispatcher, this.player.playerConfig, true);
        if (this.eventSink != null) {
            this.eventSink.logStage("buffering ends");
            PlaybackEventSink.emit(this.eventSink, new BufferingEndedEvent2(this.eventSink, this.player.getCurrentPosition(), bufferingDurationMs, isRebuffer));
        }
    }

    @Override
    public final void onAvailableTracks(List list) {
        // The track list is stored as preview time ranges only while this gate is open; otherwise
        // the list is dropped and any earlier previewTimeRanges stay in place.
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, this.player.playerConfig.contextHolder)).isGateOpen(2306131317489410407L)) {
            this.player.previewTimeRanges = list;
        }
    }

    @Override
    public final void onSeekCompleted(long positionMs) {
        if (this.eventSink != null) {
            // The sink is marked VISIBLE before the seek completion is recorded, and the position
            // is cast to int for the event.
            PlaybackEventSink.emit(this.eventSink, new VisibilityChangedEvent(this.eventSink, VisibilityState2.VISIBLE));
            PlaybackEventSink.emit(this.eventSink, new SeekCompletedEvent(this.eventSink, (int) positionMs));
        }
    }

    @Override
    public final void onPlaybackCompleted(long mediaTimeMs, long bufferedBytes, int viewportX, int viewportY, long watchTimeMs, Integer formatId, boolean isStopped) {
        if (this.eventSink != null) {
            // Flushes queued events before the completion event is built.
            this.eventSink.flushEvents();
        }
        // Chooses the position to report: live videos and params with playlistPosition <= 0 use
        // mediaTimeMs, and otherwise a stopped playback also uses mediaTimeMs while a finished one
        // uses playlistPosition. Example: playlistPosition 3, not live, isStopped false gives 3;
        // the same with isStopped true gives mediaTimeMs, say 12000.
        int playlistPos = (this.player.videoPlayerParams.isLiveNow || this.player.videoPlayerParams.playlistPosition <= 0) ? (int) mediaTimeMs : !isStopped ? this.player.videoPlayerParams.playlistPosition : (int) mediaTimeMs;
        if (this.eventSink != null) {
            PlaybackEventSink.emit(this.eventSink, new VideoSizeEvent(this.eventSink, formatId, playlistPos, viewportX, viewportY, (int) bufferedBytes, watchTimeMs, this.player.configCache.playerType));
        }
        // Clearing this stops onVideoStartedPlaying and SurfaceListener.onSurfaceAvailable from
        // acting on a play attempt until something sets it again.
        this.player.attemptToPlay = false;
        // A loopCount of -1 loops without limit; otherwise the video restarts while sourceSequence
        // is below loopCount, and the sequence is incremented after each restart. With the
        // sequence at 0 and loopCount 2, the completions that see 0 and 1 restart, and the one
        // that sees 2 takes the else branch.
        if (this.player.videoPlayerParams.shouldLoopVideo && (this.player.videoPlayerParams.loopCount == -1 || this.player.sourceSequence.get() < this.player.videoPlayerParams.loopCount)) {
            this.player.requestPlayAt(0, PlayReason.BY_AUTOPLAY);
            this.player.applyPlayReason(PlayReason.BY_AUTOPLAY);
            this.player.sourceSequence.incrementAndGet();
        } else {
            // When not looping, the player schedules the autoplay task, resets the internal
            // player, and rewinds to 0 for inline playback.
            HeroPlayerImpl.runOnThread(new AutoplayTask(this), this.player.threadDispatcher, this.player.playerConfig, false);
            this.player.heroPlayerInternal.resetForNext();
            if (this.player.videoPlayerParams.hasInlinePlayback) {
                this.player.heroPlayerInternal.seekTo(0, false);
            }
        }
    }

    @Override
    public final void onPlaybackReady(long mediaTimeMs, long bufferedBytes, int viewportX, int viewportY, long watchTimeMs, Integer formatId, long rendererInitialization) {
        if (this.eventSink != null) {
            // Flushes queued events before this readiness is recorded.
            this.eventSink.flushEvents();
        }
        // StartBufferingTask, which carries the callback's mediaTimeMs, is scheduled only while
        // this gate is closed.
        if (!((GatekeeperStore) ServiceLocator.get(1, 41425, this.player.playerConfig.contextHolder)).isGateOpen(2306131317484101947L)) {
            HeroPlayerImpl.runOnThread(new StartBufferingTask(this, mediaTimeMs), this.player.threadDispatcher, this.player.playerConfig, false);
        }
        if (this.eventSink != null) {
            // The event records both the callback's mediaTimeMs and the player's own media time,
            // read here.
            long mediaTime = this.player.getMediaTimeMs();
            PlaybackEventSink.emit(this.eventSink, new RenderedFrameEvent(this.eventSink, formatId, (int) mediaTimeMs, viewportX, viewportY, (int) bufferedBytes, watchTimeMs, this.player.configCache.playerType, rendererInitialization, mediaTime));
        }
    }

    @Override
    public final void onPlaybackError(String errorCode, String errorMessage, AudioStreamType audioStreamType, FailureReason failureReason, long elapsedMs, int what, int extra, long timestampMs) {
        if (this.player.debugLogsEnabled) {
            Object[] logArgs = new Object[2];
            logArgs[0] = errorCode;
            logArgs[1] = errorMessage;

        }
        // The position is read once and that value is used in the failure event.
        int position = this.player.getCurrentPosition();
        if (this.eventSink != null) {
            PlaybackEventSink.emit(this.eventSink, new PlaybackFailedEvent(this.eventSink, position, this.player.getMediaTimeMs(), what, extra, elapsedMs, timestampMs, this.player.configCache.playerType, errorMessage, audioStreamType, failureReason));
        }
        // Stays UNKNOWN when errorCode is null (NullPointerException) or does not match a constant
        // name (IllegalArgumentException).
        PlaybackErrorCode playbackErrorCode = PlaybackErrorCode.UNKNOWN;
        try {
            playbackErrorCode = PlaybackErrorCode.valueOf(errorCode);
        } catch (IllegalArgumentException | NullPointerException unused) {
            if (this.player.debugLogsEnabled) {
                Object[] logArgs = new Object[1];
                logArgs[0] = errorCode;

            }
        }
        // The task gets both the raw error string and the parsed enum, so unknown codes are still
        // available as text.
        HeroPlayerImpl.runOnThread(new PlaybackErrorTask(this, errorCode, playbackErrorCode, errorMessage), this.player.threadDispatcher, this.player.playerConfig, false);
    }

    @Override
    public final void onPlaybackPrepared() {
        // Only player-side work happens here; nothing is emitted to the sink.
        HeroPlayerImpl.runOnThread(new PlaybackResetTask(this), this.player.threadDispatcher, this.player.playerConfig, false);
    }

    @Override
    public final void onStartedRendering() {
        // A value of -1 means no seek is pending. The first render after a seek reports the seek
        // source and target once, then both fields are reset so the report is not repeated.
        if (this.player.lastSeekMs != -1) {
            if (this.eventSink != null) {
                PlaybackEventSink.emit(this.eventSink, new ReleasedSurfaceEvent(this.eventSink, this.player.seekSourcePositionMs, this.player.lastSeekMs));
            }
            this.player.lastSeekMs = -1;
            this.player.seekSourcePositionMs = -1;
        }
        if (this.eventSink != null) {
            PlaybackEventSink.emit(this.eventSink, new VisibilityChangedEvent(this.eventSink, VisibilityState2.VISIBLE));
            PlaybackEventSink.emit(this.eventSink, new StartedRenderingEvent(this.eventSink, this.player.getCurrentPosition()));
        }
    }

    @Override
    public final void onDefaultMediaConfig() {
        if (this.eventSink != null) {
            PlaybackEventSink playbackEventSink = this.eventSink;
            boolean isDefaultMediaConfig = false;
            // Uses the setting's isDefaultMC when a setting exists; with no setting, the config is
            // reported as the default one.
            if (this.player.playerSetting != null) {
                isDefaultMediaConfig = this.player.playerSetting.isDefaultMC;
            } else {
                isDefaultMediaConfig = true;
            }
            PlaybackEventSink.emit(playbackEventSink, new DefaultMediaConfigEvent(playbackEventSink, isDefaultMediaConfig));
        }
    }

    @Override
    public final void onFormatChanged(ParcelableFormat parcelableFormat, long mediaStartTime, String playerSource, List trackRenditions) {
        String audioQualityLabel = "";
        // The listener list is replaced only when the renditions differ in size or membership. The
        // same elements in a different order keep the old list, and a null list leaves it
        // untouched.
        if (trackRenditions != null && (this.player.playbackListeners.size() != trackRenditions.size() || !this.player.playbackListeners.containsAll(trackRenditions))) {
            this.player.playbackListeners = new CopyOnWriteArrayList(trackRenditions);
            this.player.playerListener.setPlaybackListeners(this.player.playbackListeners);
        }
        // For video formats, builds a label from the bitrate in kbps (integer division, so 2500000
        // becomes 2500), the size, the quality label and the last audio text. Example: "2500kbps,
        // 1280x720, Q , Audio: 128kbps".
        if (parcelableFormat != null && parcelableFormat.mimeType != null && parcelableFormat.mimeType.startsWith("video")) {
            audioQualityLabel = StringFormatUtil.formatStrLocaleSafe("%dkbps, %dx%d, %s %s", Integer.valueOf(parcelableFormat.bitrate / 1000), Integer.valueOf(parcelableFormat.width), Integer.valueOf(parcelableFormat.height), parcelableFormat.fbQualityLabel, this.audioLabel);
            // The metadata is updated only when the player has a metadata object; the label is
            // built either way.
            if (this.player.videoMetadata != null) {
                this.player.videoMetadata.width = parcelableFormat.width;
                this.player.videoMetadata.height = parcelableFormat.height;
                this.player.videoMetadata.qualityLabel = audioQualityLabel;
                this.player.videoMetadata.resolutionMos = parcelableFormat.fbPlaybackResolutionMos;
                this.player.videoMetadata.mosConfidence = parcelableFormat.fbPlaybackResolutionMosConfidence;
                this.player.videoMetadata.isProtectedContent = parcelableFormat.fbIsProtectedContent;
            }
        } else if (parcelableFormat != null && parcelableFormat.mimeType != null && parcelableFormat.mimeType.startsWith("audio")) {
            // Example: a bitrate of 128000 becomes ", Audio: 128kbps".
            this.audioLabel = StringFormatUtil.formatStrLocaleSafe(", Audio: %dkbps", Integer.valueOf(parcelableFormat.bitrate / 1000));
            if (this.player.videoMetadata != null) {
                // For "2500kbps, 1280x720, Q , Audio: 96kbps", the cut at the last comma leaves
                // "2500kbps, 1280x720, Q " before the new audio text is added.
                String qualityLabel = this.player.videoMetadata.qualityLabel;
                // Replace any previously appended audio part of the label
                audioQualityLabel = StringUtil2.append(qualityLabel.contains("Audio:") ? qualityLabel.substring(0, qualityLabel.lastIndexOf(",")) : qualityLabel, this.audioLabel);
                this.player.videoMetadata.qualityLabel = audioQualityLabel;
            }
        }
        // For a null format, a missing mime type or another type, the label stays empty and the
        // task still runs with it.
        HeroPlayerImpl.runOnThread(new FormatChangedTask(this, audioQualityLabel), this.player.threadDispatcher, this.player.playerConfig, true);
        if (this.eventSink != null) {
            PlaybackEventSink.emit(this.eventSink, new VisibilityChangedEvent(this.eventSink, VisibilityState2.VISIBLE));
            PlaybackEventSink.emit(this.eventSink, new StartBufferingEvent(this.eventSink, parcelableFormat, playerSource, (int) mediaStartTime));
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        // The task takes height before width, the reverse of this callback's parameters.
        HeroPlayerImpl.runOnThread(new VideoSizeTask(this, height, width), this.player.threadDispatcher, this.player.playerConfig, true);
    }

    @Override
    public final void onVideoStartedPlaying(long playheadPosition, Integer playerTokens, int startedAtViewportWidth, boolean isTemplatedManifest, boolean isKnownContent) {
        // The trace section is closed in the finally block even if the work inside throws.
        TraceSection.begin("FbHeroPlayer.onVideoStartedPlaying");
        try {
            this.player.isTemplatedManifest = isTemplatedManifest;
            // StartPlayingTask runs only while a play attempt is pending; onPlaybackCompleted
            // clears that flag.
            if (this.player.attemptToPlay) {
                HeroPlayerImpl.runOnThread(new StartPlayingTask(this), this.player.threadDispatcher, this.player.playerConfig, true);
            }
            if (this.eventSink != null) {
                PlaybackEventSink.emit(this.eventSink, new VisibilityChangedEvent(this.eventSink, VisibilityState2.VISIBLE));
                long mediaTime = this.player.getMediaTimeMs();
                PlaybackEventSink.emit(this.eventSink, new StartedPlayingEvent(this.eventSink, playerTokens, isTemplatedManifest, isKnownContent, (int) playheadPosition, startedAtViewportWidth, this.player.configCache.playerType, mediaTime));
                this.eventSink.logStage("start playing");
            }
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onSurfaceValidityChanged(boolean invalid, boolean paused) {
        // Warnings are logged only when the surface turns invalid during playback that is not
        // paused; a null videoId is logged as an empty string.
        if (invalid && !paused) {
            String videoId = this.player.videoPlayerParams.videoId != null ? this.player.videoPlayerParams.videoId : "";
            VideoEventLogger videoLogger = this.player.requestLogger;
            AudioStreamType audioStreamType = AudioStreamType.BLACK_SCREEN;
            FailureReason failureReason = FailureReason.INVALID_SURFACE_WHEN_PLAYING;
            videoLogger.logPlayerWarning(videoId, audioStreamType, failureReason, "Invalid video surface when playing");
            AnalyticsLogger.reportWarning((AnalyticsLogger) this.player.loggerProvider.get(), videoId, failureReason.reliabilityLabel, "Invalid video surface when playing");
        }
        // The surface target hears about every validity change, including those that log no
        // warning.
        if (this.player.videoSurfaceTarget != null) {
            this.player.videoSurfaceTarget.onValidityChanged(invalid);
        }
    }

    /**
     * Records the key and event with the analytics logger obtained from the player's provider.
     */
    @Override
    public void logEvent(String key, String event) {
        ((AnalyticsLogger) this.player.loggerProvider.get()).recordEvent(key, event);
    }
}
