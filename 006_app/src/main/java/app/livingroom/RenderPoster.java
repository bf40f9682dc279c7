package app.livingroom;

/** Tells the view, on the UI thread, that the GL thread rendered a frame. */
public final class RenderPoster implements Runnable {
    public final SphericalPhotoViewBase photoView;

    public RenderPoster(SphericalPhotoViewBase photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void run() {
        this.photoView.onPrepareRender();
    }
}
