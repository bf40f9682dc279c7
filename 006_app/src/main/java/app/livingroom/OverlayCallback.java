package app.livingroom;

/** Told when the tags' layer has been moved: the tag overlay is put back under its face. */
public final class OverlayCallback {
    public final TaggingController controller;

    public OverlayCallback(TaggingController controller) {
        this.controller = controller;
    }

    public final void onAnimationEnd() {
        TagOverlayView tagView = this.controller.tagView;
        if (tagView != null) {
            TagOverlayView.setPosition(tagView, this.controller.overlayRect, null, -2.0F);
        }
    }
}
