package app.livingroom;

/** Controls what the camera shows over its preview, in the context it is made for. */
public final class CameraOverlayController {
    public final InjectorContext injector;

    public CameraOverlayController(InjectorContext injector) {
        this.injector = injector;
    }
}
