package app.livingroom;

/** Resumes the camera screen's preview once the screen is ready for it. */
public final class InspirationCameraResumer {
    public final InspirationCameraFragment fragment;

    public InspirationCameraResumer(InspirationCameraFragment fragment) {
        this.fragment = fragment;
    }

    public final void resume() {
        InspirationCameraFragment.showPreview(this.fragment);
    }
}
