/*
 * Marks the tagging controller ready when a photo refresh is reported; this listener only ever
 * sets the flag to true.
 */
package app.livingroom;

public final class TaggingReadyListener implements AttachmentSettings {
    public final TaggingController helper;

    public TaggingReadyListener(TaggingController taggingController) {
        this.helper = taggingController;
    }

    @Override
    public final void onPhotoRefresh() {
        this.helper.ready = true;
    }
}
