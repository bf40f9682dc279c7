package app.livingroom;

/** Where the sticker plugin finds its stickers, packs and searches, and the user's settings. */
public final class StickerPluginParams extends StickerPluginBase {
    public StickerStoreSource stickerSource;
    public StickerPackSource packSource;
    public StickerFactory stickerFactory;
    public StickerSearchSource searchSource;
    public StickerSettings settings;
    public StickerSelection selection;
    public BackgroundExecutor executor;
}
