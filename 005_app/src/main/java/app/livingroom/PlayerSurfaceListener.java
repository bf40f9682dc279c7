/*
 * Handles surface callbacks for a player by pausing on surface changes, announcing new surfaces,
 * recording which video each surface last showed and reporting surface events.
 * onPlayerStateChanged gates the pause on feature flags and either runs updateSurfaceState at once
 * or posts it to the main handler. onSurfaceAvailable dispatches an event on the player's bus,
 * optionally logs the previous and current video id for that surface before storing the new
 * mapping, marks the surface texture as in use, and starts a play that was requested but deferred.
 * All state lives on the shared player, read through its reference fields.
 */
package app.livingroom;

/**
 * PlayerSurfaceListener reacts to surface events of a GrootPlayer: it pauses playback on surface
 * changes, tracks which video was last shown on a surface and reports surface events.
 */
public final class PlayerSurfaceListener {
    public final GrootPlayer player;

    public PlayerSurfaceListener(GrootPlayer player) {
        this.player = player;
    }

    /**
     * The play reason is set to BY_SURFACE only when the session check passes, but the pause with
     * BY_SURFACE always runs.
     */
    public static void updateSurfaceState(PlayerSurfaceListener listener) {
        GrootPlayerState stats = (GrootPlayerState) listener.player.playerStatsRef.get();
        if (GrootPlayer.checkSessionBound(listener.player, stats, false)) {
            stats.playReason = PlayReason.BY_SURFACE;
        }
        GrootPlayer.pauseInternal(listener.player, PlayReason.BY_SURFACE);
    }

    /**
     * The int is stored as the start position for the current video id; when no params are set,
     * nothing is recorded.
     */
    public static void updateSurfaceSize(PlayerSurfaceListener listener, int size) {
        RichVideoPlayerParams params = (RichVideoPlayerParams) listener.player.richVideoPlayerParamsRef.get();
        if (params != null) {
            listener.player.videoStateManager.setStartPosition(params.videoParams.videoId, size);
        }
    }

    public final void onPlayerStateChanged() {
        GrootPlayer player = this.player;
        VideoFeatureFlags flags = player.playerFlags;
        // Runs only when deferral is flagged, or when the stories check is on and the origin name
        // equals FB_STORIES's string; the origin is null-checked before its name is read.
        if (flags.deferSurfaceUpdates || (flags.fbStoriesSurfaceCheck && player.getPlayerOrigin() != null && PlayerSurface.FB_STORIES.toString().equals(this.player.getPlayerOrigin().name))) {
            GrootPlayer player2 = this.player;
            VideoFeatureFlags flags2 = player2.playerFlags;
            // With either the delayed or reattach flag set, the pause is posted to the main
            // handler instead of running synchronously.
            if (flags2.surfaceDelayed || flags2.surfaceReattach) {
                player2.mainHandler.post(new UpdateSurfaceStateRunnable(this));
            } else {
                updateSurfaceState(this);
            }
        }
    }

    public final void onSurfaceAvailable(String surfaceId) {
        TraceSection.beginSection("FbGrootPlayer.GrootPlayerListenerImpl.onSurfaceAvailable");
        try {
            VideoPlayerEventBus eventBus = (VideoPlayerEventBus) this.player.eventBusRef.get();
            if (GrootPlayer.isEventBusReady(this.player, eventBus)) {
                eventBus.dispatchEvent(new PlayerSurfaceAvailableEvent(surfaceId));
            }

            GrootPlayer player = this.player;
            if (player.playerFlags.surfaceTrackingEnabled) {
                TextureViewVideoIds surfaceTracker = player.videoStateManager.textureViewVideoIds;
                // Read before the put below, so this is the video previously shown on this
                // surface, or null on its first use.
                String lastVideoId = (String) surfaceTracker.videoIds.get(surfaceId);
                String videoId = this.player.getVideoId();
                CoverImageStats coverStats = GrootPlayer.getPlayerLogEntry(this.player, videoId, this.player.getPlayerOrigin());
                if (coverStats != null) {
                    if (GrootPlayer.hasAutoPlayableParams(this.player)) {
                        VideoPlayerEventBus eventBus2 = (VideoPlayerEventBus) this.player.eventBusRef.get();
                        if (GrootPlayer.isEventBusReady(this.player, eventBus2)) {
                            // A null id is logged as "Unknown." so neither metric value is null.
                            String lastVideoIdStr = lastVideoId == null ? "Unknown." : lastVideoId;
                            coverStats.metrics.put(CoverMetricKey.VIDEO_ID_LAST_SURFACE, lastVideoIdStr);
                            String videoIdStr = videoId == null ? "Unknown." : videoId;
                            coverStats.metrics.put(CoverMetricKey.VIDEO_ID_NOW_SURFACE, videoIdStr);
                            StatsLogEvent coverStatsEntry = new StatsLogEvent(coverStats);
                            eventBus2.dispatchEvent(new ContentEventWrapper(coverStatsEntry));
                        }
                    }
                    // The mapping is updated whenever a log entry exists, even when the stats
                    // event was not dispatched.
                    surfaceTracker.videoIds.put(surfaceId, videoId);
                }
            }

            this.player.usingSurfaceTexture.set(true);
            // Playback starts here only when play is deferred, a play was already requested and
            // the session passes the bound check.
            if (GrootPlayer.shouldDeferPlay(this.player) && this.player.playRequested.get()) {
                VideoPlaybackController session = (VideoPlaybackController) this.player.sessionRef.get();
                if (GrootPlayer.checkSessionBound(this.player, session, true)) {
                    GrootPlayer.startPlayback(this.player, session);
                }
            }
        } finally {
            TraceSection.endSection();
        }
    }

    public final void reportSurfaceEvent(String reason, String eventType) {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.player.flytrapProvider.get();
        ((ErrorReporter) analyticsLogger.errorReporterRef.get()).report(reason, eventType, 1000000);
        AnalyticsLogger.logSurfaceEvent(analyticsLogger, reason, eventType);
    }
}
