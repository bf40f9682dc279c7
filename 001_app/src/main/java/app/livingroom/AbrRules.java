package app.livingroom;

/**
 * What one playback tells its ABR logic about itself: the player origin ("fb_stories", ...),
 * whether the stream is low-latency live and the buffer beyond which a live stream counts as
 * healthy. The transfer counters are updated as the current segment downloads.
 */
public final class AbrRules {
    private final String playerOrigin;
    public final boolean isLowLatency;
    public final int liveBufferThresholdMs;
    public volatile long subTransferred;
    public volatile long totalTransferred;

    public AbrRules(String playerOrigin, boolean isLowLatency, int liveBufferThresholdMs) {
        this.playerOrigin = playerOrigin;
        this.isLowLatency = isLowLatency;
        this.liveBufferThresholdMs = liveBufferThresholdMs;
    }

    public String getPlayerOrigin() {
        return playerOrigin;
    }
}
