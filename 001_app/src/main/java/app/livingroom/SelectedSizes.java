/*
 * Immutable holder for one chosen preview, photo and video size; the photo and video entries may
 * be null.
 */
package app.livingroom;

public final class SelectedSizes {
    public final ImageTaskQueue previewSize;
    public final ImageTaskQueue photoSize;
    public final ImageTaskQueue videoSize;

    public SelectedSizes(ImageTaskQueue previewSize, ImageTaskQueue photoSize, ImageTaskQueue videoSize) {
        this.previewSize = previewSize;
        this.photoSize = photoSize;
        this.videoSize = videoSize;
    }
}
