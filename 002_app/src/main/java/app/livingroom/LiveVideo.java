package app.livingroom;

/** The live video a broadcast goes out as: its video id and the id of the request that made it. */
public final class LiveVideo {
    public final String videoId;
    public final String requestId;
    /** Whether the broadcast is traced, when the server asked for it; null when it did not. */
    public TraceConfig liveTraceConfig;

    /** The server's tracing settings for a broadcast. */
    public static final class TraceConfig {
        public boolean enabled;
    }

    public LiveVideo(String videoId, String requestId) {
        this.videoId = videoId;
        this.requestId = requestId;
    }
}
