package app.livingroom;

import android.graphics.RectF;

import com.facebook.photos.base.tagging.FaceBox;

/**
 * Told of a tap on a face box of the photo being tagged: the tag overlay moves under the face,
 * unless the tags are being laid out.
 */
public final class FaceBoxListener {
    public final TaggingController controller;

    public FaceBoxListener(TaggingController controller) {
        this.controller = controller;
    }

    public final void onFaceBoxTapped(FaceBox face) {
        RectF rect = face.getRect();
        RectF bounds = this.controller.mediaBounds;
        this.controller.overlayRect.set(bounds.left + rect.left * bounds.width(), bounds.top + rect.top * bounds.height(),
                bounds.left + rect.right * bounds.width(), bounds.top + rect.bottom * bounds.height());
        TagOverlayView tagView = this.controller.tagView;
        if (tagView != null && (this.controller.layouter == null || !this.controller.layouter.isAnimating())) {
            TagOverlayView.setPosition(tagView, this.controller.overlayRect, null, -2.0F);
        }
    }
}
