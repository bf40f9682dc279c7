package app.livingroom;

/** What a composer plugin hands its send handler: the message it has made to be sent. */
public final class StickerResultAction {
    public Object message;
}
