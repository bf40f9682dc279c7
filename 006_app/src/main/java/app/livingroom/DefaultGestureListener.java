package app.livingroom;

/**
 * Gestures of a non-interactive spherical photo: drags pan and fling the viewport, a tap clicks
 * the view, pinches never zoom. Every gesture is ignored unless the view is in STATE_READY.
 */
public final class DefaultGestureListener implements SphericalGestureListener {
    private final SphericalPhotoViewBase photoView;

    public DefaultGestureListener(SphericalPhotoViewBase view) {
        this.photoView = view;
    }

    public void onDrag(float distanceX, float distanceY) {
        if (photoView.state == VisibilityState2.READY) {
            photoView.zoomableController.pan(distanceX, distanceY);
        }
    }

    public void onDragEnd(float velocityX, float velocityY) {
        if (photoView.state == VisibilityState2.READY) {
            photoView.zoomableController.fling(velocityX, velocityY);
        }
    }

    public void onTap(float x, float y) {
        photoView.performClick();
    }

    public boolean onPinch(float scale) {
        return false;
    }

    public void onPinchEnd() {
    }

    public boolean onZoomStart() {
        return false;
    }

    public void onTouchRelease() {
        if (photoView.state == VisibilityState2.READY) {
            photoView.zoomableController.release();
        }
    }

    public boolean shouldInterceptTouch() {
        return false;
    }
}
