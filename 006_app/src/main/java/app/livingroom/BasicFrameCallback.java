package app.livingroom;

/** Moves a non-interactive spherical photo's viewport each frame while it renders. */
public final class BasicFrameCallback extends FrameCallback {
    public final BasicSphericalPhotoView photoView;

    public BasicFrameCallback(BasicSphericalPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onFrame(long frameTimeNanos) {
        if (this.photoView.zoomableController != null) {
            this.photoView.zoomableController.onFrame(frameTimeNanos);
        }
    }
}
