package app.livingroom;

/** The sticker a message is to be made of. */
public final class StickerRequest {
    public final String stickerId;

    public StickerRequest(StickerRequestBuilder builder) {
        this.stickerId = builder.stickerId;
    }
}
