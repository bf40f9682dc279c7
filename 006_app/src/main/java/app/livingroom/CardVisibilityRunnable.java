/*
 * Defers a call to MediaPreviewController2.updateCardVisibility with the visible and animated
 * flags captured at construction.
 */
package app.livingroom;

public final class CardVisibilityRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.MultimediaViewController$3";
    public final boolean animated;
    public final MediaPreviewController2 controller;
    public final boolean visible;

    /**
     * z is stored as visible and z2 as animated, so swapping the arguments swaps their meaning.
     */
    public CardVisibilityRunnable(MediaPreviewController2 MediaPreviewController2, boolean z, boolean z2) {
        this.controller = MediaPreviewController2;
        this.visible = z;
        this.animated = z2;
    }

    @Override
    public void run() {
        MediaPreviewController2.updateCardVisibility(this.controller, this.visible, this.animated);
    }
}
