/*
 * Runnable that calls StickerController.refresh on the controller it was built with, so the
 * refresh can be queued and run later.
 */
package app.livingroom;

public final class StickerControllerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.sticker.InspirationStickerController$7";
    public final StickerController controller;

    public StickerControllerRunnable(StickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        StickerController.refresh(this.controller);
    }
}
