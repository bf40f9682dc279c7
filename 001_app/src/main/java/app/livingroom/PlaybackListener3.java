package app.livingroom;

/** Told of a playback session's events: its chunks loaded and its state changes. */
public interface PlaybackListener3 {
    void onChunkLoaded(CacheKey3 key, String chunkUri, long bytesLoaded, long loadDurationMs);

    void onPlaybackStateChanged(CacheKey3 key, String state);
}
