package app.livingroom;

/** Makes the logger that follows one sticker or GIF comment from the entry point it is sent from. */
public final class SendCallbackFactory {
    public final CommentRenderLogger create(StickerEntryPoint entryPoint) {
        return new CommentRenderLogger(entryPoint.name());
    }
}
