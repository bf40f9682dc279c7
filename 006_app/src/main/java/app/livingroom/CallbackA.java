package app.livingroom;

/** What the audio controller reports its recording to: the camera's post-capture controllers. */
public final class CallbackA {
    public final InspirationPostCaptureControllersInitializer initializer;

    public CallbackA(InspirationPostCaptureControllersInitializer initializer) {
        this.initializer = initializer;
    }
}
