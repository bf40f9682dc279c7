/*
 * Describes one playback session with facts fixed at construction, and turns the session's events
 * into running state: chunk sizes add up in bytesLoaded, and the playing and ended states move the
 * shared tracker's count of active sessions. The key passed with each event is not read; the
 * listener goes by the fields it was built with.
 */
package app.livingroom;

/**
 * The base listener of a playback session: it keeps what the session is (video, player, stream,
 * kind of play) and reports the session's events on the player's event bus.
 */
public final class PlaybackSessionListener implements PlaybackListener3 {
    public final CacheKey3 key;
    public final long sessionId;
    public final EventBus2 eventBus;
    public final boolean isPrefetch;
    public final String prefetchOrigin;
    public final int renderMode;
    public final String serviceInstanceId;
    public final BandwidthMeter bandwidthMeter;
    public final String experimentTag;
    public final StreamType streamType;
    public final boolean isLowLatency;
    public final boolean isLowLatencyPlayback;
    public final boolean isLive;
    public final boolean isOffline;
    public final boolean isProgressive;
    public final boolean isEncrypted;
    public final PlayerContext.PlaybackTracker playbackTracker;
    public final String firstRepresentationCacheKey;
    /**
     * The only fields that can change after construction; bytesLoaded starts at 0.
     */
    public boolean showDebugStats;
    public long bytesLoaded;

    public PlaybackSessionListener(CacheKey3 key, long sessionId, EventBus2 eventBus, boolean isPrefetch, String prefetchOrigin, int renderMode, String serviceInstanceId, BandwidthMeter bandwidthMeter, String experimentTag, StreamType streamType, boolean isLowLatency, boolean isLowLatencyPlayback, boolean isLive, boolean isOffline, boolean isProgressive, boolean isEncrypted, PlayerContext.PlaybackTracker playbackTracker, String firstRepresentationCacheKey) {
        this.key = key;
        this.sessionId = sessionId;
        this.eventBus = eventBus;
        this.isPrefetch = isPrefetch;
        this.prefetchOrigin = prefetchOrigin;
        this.renderMode = renderMode;
        this.serviceInstanceId = serviceInstanceId;
        this.bandwidthMeter = bandwidthMeter;
        this.experimentTag = experimentTag;
        this.streamType = streamType;
        this.isLowLatency = isLowLatency;
        this.isLowLatencyPlayback = isLowLatencyPlayback;
        this.isLive = isLive;
        this.isOffline = isOffline;
        this.isProgressive = isProgressive;
        this.isEncrypted = isEncrypted;
        this.playbackTracker = playbackTracker;
        this.firstRepresentationCacheKey = firstRepresentationCacheKey;
    }

    @Override
    public final void onChunkLoaded(CacheKey3 key, String chunkUri, long bytesLoaded, long loadDurationMs) {
        // Sums every chunk this session loads: chunks of 1000 and 2500 bytes leave 3500.
        this.bytesLoaded += bytesLoaded;
    }

    /** "playing" counts the session as started on the tracker, "ended" as ended. */
    @Override
    public final void onPlaybackStateChanged(CacheKey3 key, String state) {
        // Without a tracker, state changes are dropped, so the session is counted nowhere.
        if (this.playbackTracker == null) {
            return;
        }
        // The literal comes first so a null state is ignored rather than throwing; states other
        // than these two change nothing. An ended with no matching playing cannot drive the count
        // below zero, since the tracker stops at zero.
        if ("playing".equals(state)) {
            this.playbackTracker.onSessionStarted();
        } else if ("ended".equals(state)) {
            this.playbackTracker.onSessionEnded();
        }
    }
}
