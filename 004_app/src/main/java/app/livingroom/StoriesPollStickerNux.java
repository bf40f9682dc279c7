/*
 * Sticker NUX whose id and trigger come from the StoriesPollStickerNux branches of StickerNuxBase.
 */
package app.livingroom;

public final class StoriesPollStickerNux extends StickerNuxBase {
    public static final StoriesPollStickerNux create() {
        return new StoriesPollStickerNux();
    }
}
