package app.livingroom;

/**
 * Moves a spherical photo's viewport a step during a transition and re-posts itself every 25 ms
 * while the view stays TRANSITIONING.
 */
public final class FrameRunnable implements Runnable {
    public final SphericalPhotoViewBase photoView;

    public FrameRunnable(SphericalPhotoViewBase photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void run() {
        SphericalPhotoViewBase view = this.photoView;
        if (view.state != VisibilityState2.TRANSITIONING) {
            return;
        }
        if (view.zoomableController != null) {
            view.zoomableController.updateScroll();
            if (view.useGl) {
                view.renderView.requestRedraw();
            } else {
                view.placeholderHelper.setOrientation(view.zoomableController.getViewOrientation());
            }
        }
        view.uiHandler.postDelayed(this, 25);
    }
}
