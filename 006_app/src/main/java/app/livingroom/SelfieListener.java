package app.livingroom;

/** What the selfie controller reports back to: the camera's post-capture controllers. */
public final class SelfieListener {
    public final InspirationPostCaptureControllersInitializer initializer;

    public SelfieListener(InspirationPostCaptureControllersInitializer initializer) {
        this.initializer = initializer;
    }
}
