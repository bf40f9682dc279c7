package app.livingroom;

/** Hands the camera fragment to the work that runs for it later. */
public final class CameraFragmentHolder {
    public final InspirationCameraFragment fragment;

    public CameraFragmentHolder(InspirationCameraFragment fragment) {
        this.fragment = fragment;
    }
}
