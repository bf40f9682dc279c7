package app.livingroom;

/** Loads the sticker packs through the search executor. */
public final class StickerPackSource {
    public final SearchExecutor executor;

    public StickerPackSource(SearchExecutor executor) {
        this.executor = executor;
    }
}
