package app.livingroom;

/** A delayed seek held back for a video until its player can take it. */
public final class PendingSeek {
    public final String videoId;
    public final DelayedActionRequest request;

    public PendingSeek(String videoId, DelayedActionRequest request) {
        this.videoId = videoId;
        this.request = request;
    }
}
