package app.livingroom;

/** The adaptive-bitrate metrics of a playback, told of each segment loaded. */
public interface AbrSession {
    void onSegmentLoaded(long bytesLoaded, long loadDurationMs);
}
