/*
 * Stores the injector, composer model holder, camera activity callbacks and capture input listener
 * it is built with in final fields, and has no behaviour of its own.
 */
package app.livingroom;

public class CaptureAnimator {
    public final InjectorLike injector;
    public final ComposerModelHolder composerModelHolder;
    public final CameraActivityCallbacks callbacks;
    public final CaptureInputListener inputListener;

    public CaptureAnimator(InjectorLike injector, ComposerModelHolder composerModelHolder, CameraActivityCallbacks callbacks, CaptureInputListener inputListener) {
        this.injector = injector;
        this.composerModelHolder = composerModelHolder;
        this.callbacks = callbacks;
        this.inputListener = inputListener;
    }
}
