package app.livingroom;

/**
 * Decode options of a sticker image: the largest side it may be resized to, -1 for no limit.
 */
public final class StickerImageOptions {
    public final int resizeLimit;

    public StickerImageOptions(StickerOptionsBuilder builder) {
        this.resizeLimit = builder.resizeLimit;
    }
}
