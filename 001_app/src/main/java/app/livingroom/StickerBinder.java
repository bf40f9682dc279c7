package app.livingroom;

/** The sticker binder the injector makes from what it is given. */
public final class StickerBinder {
    public final StickerModelCache stickerModelCache;

    public StickerBinder(StickerModelCache stickerModelCache) {
        this.stickerModelCache = stickerModelCache;
    }
}
