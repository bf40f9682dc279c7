package app.livingroom;

/** Moves an interactive spherical photo's viewport each frame while it renders and the user can move it. */
public final class InteractiveFrameCallback extends FrameCallback {
    public final InteractivePhotoViewBase photoView;

    public InteractiveFrameCallback(InteractivePhotoViewBase photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onFrame(long frameTimeNanos) {
        if (this.photoView.zoomableController != null) {
            this.photoView.zoomableController.onFrame(frameTimeNanos);
        }
    }
}
