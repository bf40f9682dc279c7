package app.livingroom;

/** Builds a StickerRequest: the id of the sticker to send. */
public final class StickerRequestBuilder {
    public String stickerId = "";
}
