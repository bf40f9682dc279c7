package app.livingroom;

/**
 * Builds the decode options of a sticker image; a resize limit of -1 keeps its full size.
 */
public final class StickerOptionsBuilder {
    public int resizeLimit;
}
