/*
 * Calls MediaPreviewController2.updateLithoVisibility on the captured controller when run. It
 * holds no other state.
 */
package app.livingroom;

public final class ShowMediaRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.MultimediaViewController$7";
    public final MediaPreviewController2 controller;

    public ShowMediaRunnable(MediaPreviewController2 MediaPreviewController2) {
        this.controller = MediaPreviewController2;
    }

    @Override
    public void run() {
        MediaPreviewController2.updateLithoVisibility(this.controller);
    }
}
