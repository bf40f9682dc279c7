package app.livingroom;

/**
 * What the composer is asked to send; EventDispatcher3 picks the send callback by type.
 */
public final class StickerSendRequest {
    public final String objectId;
    public final String type;

    public StickerSendRequest(StickerSendRequestBuilder builder) {
        this.objectId = builder.objectId;
        this.type = builder.objectType;
    }
}
