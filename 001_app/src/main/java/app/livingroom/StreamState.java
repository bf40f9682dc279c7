package app.livingroom;

/** The state of a live stream, from broadcast set-up to the end of streaming. */
public enum StreamState {
    BROADCAST_INITIALIZED,
    STREAMING_INIT_COMPLETE,
    STREAMING_STARTED,
    STREAMING_STOPPED,
    STREAMING_FINISHED
}
