package app.livingroom;

import android.animation.ValueAnimator;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows a gallery photo's viewport for the tag gesture handlers laid over it: the handlers, the
 * animator they move with, and the controllers and size of the photo they are attached to.
 */
public final class PhotoViewportTracker {
    public final List handlers = new ArrayList();
    public final PathAnimator pathAnimator = new PathAnimator(ValueAnimator.ofFloat(0.0f, 1.0f));
    public SphericalPhotoParams photoParams;
    public PanoramaViewController zoomableController;
    public TouchController touchController;
    public int width;
    public int height;
    /** How far, in pixels, a touch must move before it counts as a drag. */
    public float dragThreshold;
    /** The strips at the top and bottom of the view whose touches the tracker leaves alone. */
    public final EdgeBand topBounds = new EdgeBand();
    public final EdgeBand bottomBounds = new EdgeBand();

    public final void attach(SphericalPhotoParams photoParams, PanoramaViewController zoomableController, TouchController touchController) {
        this.photoParams = photoParams;
        this.zoomableController = zoomableController;
        this.touchController = touchController;
        if (zoomableController != null && this.width > 0 && this.height > 0) {
            zoomableController.setViewSize(this.width, this.height);
        }
    }

    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.width = right - left;
        this.height = bottom - top;
        if (changed && this.zoomableController != null) {
            this.zoomableController.setViewSize(this.width, this.height);
        }
    }
}
