/*
 * Carries the gallery controller so the preview's listeners can reach its shared edit state.
 */
package app.livingroom;

public final class EditListener {
    public final VideoEditGalleryController controller;

    public EditListener(VideoEditGalleryController videoEditGalleryController) {
        this.controller = videoEditGalleryController;
    }
}
