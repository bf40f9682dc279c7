package app.livingroom;

/** What the audio controller reports its playback to: the camera's post-capture controllers. */
public final class CallbackB {
    public final InspirationPostCaptureControllersInitializer initializer;

    public CallbackB(InspirationPostCaptureControllersInitializer initializer) {
        this.initializer = initializer;
    }
}
