/*
 * Names the camera preview's surface with a fixed id, the same for every instance whatever
 * injector it holds.
 */
package app.livingroom;

/** The surface the camera preview renders on. */
public final class PreviewSurfaceProvider implements SurfaceProvider {
    public final InjectorContext injector;

    public PreviewSurfaceProvider(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public final String getSurfaceId() {
        return "camera_preview";
    }
}
