package app.livingroom;

/** What a broadcast's video upload carries: the recording of a live broadcast, or a video made offline. */
public enum OperationType {
    LIVE_VIDEO,
    OFFLINE_VIDEO
}
