package app.livingroom;

/** Stops the view's rendering, on the UI thread, once its GL surface is gone. */
public final class UpdatePoster implements Runnable {
    public final SphericalPhotoViewBase photoView;

    public UpdatePoster(SphericalPhotoViewBase photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void run() {
        this.photoView.pauseRendering();
    }
}
