package app.livingroom;

/** Hears the camera layout's first draw on behalf of the camera fragment. */
public final class AfterFirstDrawListener {
    public final InspirationCameraFragment fragment;

    public AfterFirstDrawListener(InspirationCameraFragment fragment) {
        this.fragment = fragment;
    }
}
