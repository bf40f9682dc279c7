/*
 * Holds the injector together with the composer model holder, capture controller and capture
 * helper in final fields, all set by the constructor; it does no work of its own.
 */
package app.livingroom;

public class NavigationDelegate {
    public final InjectorLike injector;
    public final ComposerModelHolder composerModelHolder;
    public final CaptureController captureController;
    public final InspirationCaptureHelper captureHelper;

    public NavigationDelegate(InjectorLike injector, ComposerModelHolder composerModelHolder, CaptureController captureController, InspirationCaptureHelper captureHelper) {
        this.injector = injector;
        this.composerModelHolder = composerModelHolder;
        this.captureController = captureController;
        this.captureHelper = captureHelper;
    }
}
