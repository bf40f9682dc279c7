package app.livingroom;

/** A sticker message made to be sent: the sticker, its offline id and when it was made. */
public final class OutgoingMessage {
    public final String stickerId;
    public final String offlineThreadingId;
    public final long timestampMs;

    public OutgoingMessage(String stickerId, String offlineThreadingId, long timestampMs) {
        this.stickerId = stickerId;
        this.offlineThreadingId = offlineThreadingId;
        this.timestampMs = timestampMs;
    }
}
