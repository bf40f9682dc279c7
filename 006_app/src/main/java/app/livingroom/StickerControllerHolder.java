/*
 * Holds one StickerController so the overlay can reach it for bounds.
 */
package app.livingroom;

public final class StickerControllerHolder {
    public final StickerController controller;

    public StickerControllerHolder(StickerController controller) {
        this.controller = controller;
    }
}
