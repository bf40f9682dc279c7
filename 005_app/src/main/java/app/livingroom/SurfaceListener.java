/*
 * Reacts to the player's video surface going away and arriving. On loss, it clears the surface
 * state, remembers the released surface, pauses, and releases the surface from the internal player
 * along one of three paths; each path either calls the release callback itself or hands it to a
 * posted task. On arrival, it gives the surface to the internal player when sources are bound and
 * records it. For messaging origins, it may also warm up a player through the shared service API,
 * and it starts playback when the player is waiting to play. State is shared through
 * HeroPlayerImpl fields such as surfaceUpdated, surfaceAvailable, surfaceLastReleased and
 * attemptToPlay.
 */
package app.livingroom;

import android.os.RemoteException;
import android.os.SystemClock;
import android.view.Surface;

import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.HeroPlayerServiceApi;
import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoSource;

import java.util.Collections;

/**
 * Handles events related to surfaces.
 */
public final class SurfaceListener implements SurfaceTargetListener {
    /**
     * Player whose surface fields, sink and internal player this listener works on.
     */
    public final HeroPlayerImpl player;

    public SurfaceListener(HeroPlayerImpl heroPlayerImpl) {
        this.player = heroPlayerImpl;
    }

    /**
     * The listener is notified only while experiment flag 441 is on; surfaceUpdated ends up true
     * either way.
     */
    public final void onAttached() {
        if (this.player.experimentConfig.getBoolean(441, false)) {
            this.player.playerListener.notifyAttached();
        }
        PlaybackEventSink playbackEventSink = this.player.playerCore;
        if (!this.player.surfaceUpdated) {
            this.player.surfaceUpdated = true;
        }
        if (playbackEventSink != null) {
            // Emits the sink's pendingEvent, which is set outside this listener.
            PlaybackEventSink.emit(playbackEventSink, playbackEventSink.pendingEvent);
        }
    }

    @Override
    public final void onSurfaceUnavailable(final SurfaceCallback surfaceReleaseCallback, final String reason) {
        TraceSection.begin("VideoSurfaceListener.onSurfaceUnavailable");
        try {
            // Cleared first so that a later onAttached marks the surface as updated again.
            this.player.surfaceUpdated = false;
            HeroPlayerImpl.runOnThread(new SurfaceUnavailableTask(this), this.player.threadDispatcher, this.player.playerConfig, true);
            // Store the last released surface, in case the released surface is being applied again.
            this.player.surfaceLastReleased = this.player.videoSurfaceTarget != null ? this.player.videoSurfaceTarget.surface : null;
            // Once this is cleared, onSurfaceAvailable must supply a new surface before its
            // start-playback check can pass.
            this.player.surfaceAvailable = null;
            PlaybackEventSink playbackEventSink = this.player.playerCore;
            if (playbackEventSink != null) {
                // The next start is attributed to the surface, and the event carries the released
                // surface's hashCode, or -1 when there was none.
                playbackEventSink.startReason = PlayReason.BY_SURFACE;
                PlaybackEventSink.emit(playbackEventSink, new SurfaceUnavailableEvent(playbackEventSink, this.player.surfaceLastReleased == null ? -1 : this.player.surfaceLastReleased.hashCode()));
            }
            // The player is paused before the surface is released, and a gate supplies the second
            // pause flag.
            HeroPlayerImpl.pauseInternal(this.player, false, ((GatekeeperStore) ServiceLocator.get(1, 41425, this.player.playerConfig.contextHolder)).isGateOpen(2306131317484167484L));
            TraceSection.begin("VideoSurfaceListener.onSurfaceUnavailable.releaseSurface");
            try {
                HeroPlayerImpl.logDebug(this.player, "onSurfaceUnavailable invoking HeroPlayer.releaseSurface");
                // Three release paths: this reason clears the surface directly and calls the
                // callback at once; on supported devices, a runnable is posted that receives the
                // callback; otherwise, a release task is posted and this thread blocks before
                // calling the callback.
                if ("clean for reuse (async)".equals(reason)) {
                    this.player.heroPlayerInternal.setSurface(null);
                    surfaceReleaseCallback.onReleaseComplete();
                } else if (VideoFeatureFlags2.isDeviceSupported()) {
                    this.player.heroPlayerInternal.postTask(new SurfaceUnavailableRunnable(this.player.threadDispatcher, surfaceReleaseCallback, ((GatekeeperStore) ServiceLocator.get(1, 41425, this.player.playerConfig.contextHolder)).isGateOpen(288308276765044L)));
                } else {
                    HeroPlayerCore heroPlayerCore = this.player.heroPlayerInternal;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The wait gives up surfaceLock and returns when notified or after
                    // releaseSurfaceBlockTimeoutMS, whichever comes first; the callback runs in
                    // both cases.
                    synchronized (heroPlayerCore.surfaceLock) {
                        heroPlayerCore.postTask(new SurfaceReleaseTask(heroPlayerCore));
                        try {
                            heroPlayerCore.surfaceLock.wait(heroPlayerCore.setting.releaseSurfaceBlockTimeoutMS);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag so callers can still see it; release
                            // continues and the callback still runs.
                            Thread.currentThread().interrupt();
                        }
                    }
                    // Logs how long this thread spent waiting for the release.
                    HeroPlayerCore.log(heroPlayerCore, "releaseSurface time: %d", SystemClock.elapsedRealtime() - elapsedRealtime);
                    surfaceReleaseCallback.onReleaseComplete();
                }
            } finally {
                TraceSection.end();
            }
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onSurfaceAvailable(Surface surface, boolean checkLastReleased) {
        TraceSection.begin("FbHeroPlayer.onSurfaceAvailable");
        try {
            if (this.player.debugLogsEnabled) {
                Object[] logArgs = new Object[1];
                logArgs[0] = surface;
            }
            // The player-side task is scheduled before the surface is applied.
            HeroPlayerImpl.runOnThread(new SurfaceAvailableTask(this), this.player.threadDispatcher, this.player.playerConfig, true);
            // When the very surface object last released comes back, and the caller asks for the
            // check, the remembered surface is forgotten.
            if (checkLastReleased && this.player.surfaceLastReleased != null && this.player.surfaceLastReleased == surface) {
                if (this.player.debugLogsEnabled) {
                    Object[] logArgs = new Object[1];
                    logArgs[0] = this.player.surfaceLastReleased;
                }
                this.player.surfaceLastReleased = null;
            }
            // Without bound sources, the surface is only recorded in surfaceAvailable below, not
            // given to the internal player.
            if (this.player.videoSourcesBound) {
                HeroPlayerImpl.logDebug(this.player, "Blackscreen onSurfaceAvailable invoking HeroPlayer.setSurface Surface %s", JsonSerializer2.describe(surface));
                this.player.heroPlayerInternal.setSurface(surface);
            }
            if (this.player.playerCore != null) {
                PlaybackEventSink playbackEventSink = this.player.playerCore;
                // The event carries the surface's hashCode, or -1 for a null surface.
                PlaybackEventSink.emit(playbackEventSink, new SurfaceAvailableEvent(playbackEventSink, surface == null ? -1 : surface.hashCode()));
            }
            this.player.surfaceAvailable = surface;

            // Warms up the player for messaging surfaces when enabled
            VideoFeatureFlags2 featureFlags = this.player.playerConfig;
            PlayerOrigin origin = this.player.playerOrigin;
            String messagingSurface = PlayerSurface.MESSAGING.toString();
            String sourceName = origin.origin;


            // Warm-up is considered only for the two messaging origins, and is then dropped when
            // the gate is open or the string parameter does not contain the sub-origin.
            boolean shouldWarmUpMessagesVideo = messagingSurface.equals(sourceName) || PlayerSurface.ALTERNATE_SURFACE.toString().equals(sourceName);
            if (shouldWarmUpMessagesVideo) {
                boolean isMessagesWarmUpDisabled = ((GatekeeperStore) ServiceLocator.get(1, 41425, featureFlags.contextHolder)).isGateOpen(287853003349633L);
                if (isMessagesWarmUpDisabled || !((GatekeeperStore) ServiceLocator.get(1, 41425, featureFlags.contextHolder)).getStringParam(850863086109516L, "").contains(origin.subOrigin)) {
                    shouldWarmUpMessagesVideo = false;
                }
            }

            if (shouldWarmUpMessagesVideo) {
                VideoPlayerParams videoPlayerParams = this.player.videoPlayerParams;
                PlayerOrigin playerOrigin = this.player.playerOrigin;
                // Remains null, so warm-up is skipped, when params or the data source are null or
                // construction throws; a throw is logged as a warning.
                VideoPlayRequest videoPlayRequest = null;
                if (videoPlayerParams != null) {
                    try {
                        VideoDataSource videoDataSource = videoPlayerParams.dataSource;
                        if (videoDataSource != null) {
                            VideoSource videoSource = new VideoSource(videoDataSource.uri, videoPlayerParams.videoId, videoDataSource.mediaType, null, null,
                                    playerOrigin.origin, playerOrigin.subOrigin, videoDataSource.mediaType == null ? VisibilityState2.NO_MEDIA_TYPE : VisibilityState2.DEFAULT,
                                    false, false, -1L, -1L, null, false, false, false, false, false, Collections.emptyMap(),
                                    PrefetchPriority.AUDIO_VIDEO.toString(), videoPlayerParams.isBroadcast, videoPlayerParams.isVerticalVideo ?
                                        PlayerScalingMode.GAMING : PlayerScalingMode.DEFAULT, videoPlayerParams.dataSource.renderOptions);
                            videoPlayRequest = new VideoPlayRequest(videoSource, "HeroPlayer",
                                    PlaybackMode.UNKNOWN, videoPlayerParams.renderMode.mValue, false, false, false, true,
                                    VisibilityState2.DEFAULT, 0, false, 1000, false, new VideoPlayContextualSetting(),
                                    videoPlayerParams.overridingWatermarkMsBeforePlayed, videoPlayerParams.overridingWarmupWatermarkMs,
                                    false, false, false, 1.f, videoPlayerParams.audioFocusType,
                                    false, false);
                        }
                    } catch (Exception e) {
                        Logger2.warn("FbHeroPlayerUtil", "failed to construct VideoPlayRequest");
                    }
                }
                if (videoPlayRequest != null) {
                    // Warm-up is skipped when the shared service API is absent, and a
                    // RemoteException is logged rather than rethrown.
                    HeroPlayerServiceApi heroPlayerServiceApi = HeroPlayerManager.sharedInstance.playerServiceApi;
                    if (heroPlayerServiceApi != null) {
                        try {
                            heroPlayerServiceApi.warmUpPlayer(videoPlayRequest, surface, 0.0f);
                        } catch (RemoteException e) {
                            Logger2.logError("HeroServiceClient", e, "RemoteException when warmUpPlayer");
                        }
                    }
                }
            }

            // Playback starts here only when the default player applies, a surface is recorded,
            // and a play attempt is pending.
            if (HeroPlayerImpl.shouldUseDefaultPlayer(this.player) && this.player.surfaceAvailable != null && this.player.attemptToPlay) {
                this.player.heroPlayerInternal.startPlayback();
            }
        } finally {
            TraceSection.end();
        }
    }
}
