package app.livingroom;

/** Where the GIF plugin finds its GIFs and runs its work. */
public final class GifParams {
    public StickerFactory stickerFactory;
    public BackgroundExecutor executor;
    public ContentRequestSource contentSource;
}
