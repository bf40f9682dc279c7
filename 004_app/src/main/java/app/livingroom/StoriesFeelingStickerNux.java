/*
 * Sticker NUX whose id and trigger come from the StoriesFeelingStickerNux branches of
 * StickerNuxBase.
 */
package app.livingroom;

public final class StoriesFeelingStickerNux extends StickerNuxBase {
    public static final StoriesFeelingStickerNux create() {
        return new StoriesFeelingStickerNux();
    }
}
