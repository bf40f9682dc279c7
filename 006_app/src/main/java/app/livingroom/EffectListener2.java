package app.livingroom;

/** What the stories audience controller reports back to: the camera's post-capture controllers. */
public final class EffectListener2 {
    public final InspirationPostCaptureControllersInitializer initializer;

    public EffectListener2(InspirationPostCaptureControllersInitializer initializer) {
        this.initializer = initializer;
    }
}
