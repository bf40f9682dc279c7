package app.livingroom;

/** Whether this device can show spherical photos: they are drawn with OpenGL ES 2.0. */
public final class SphericalSupportChecker {
    private final InjectorLike injector;

    public SphericalSupportChecker(InjectorLike injector) {
        this.injector = injector;
    }

    public static SphericalSupportChecker create(InjectorContext injector) {
        return new SphericalSupportChecker(injector);
    }

    public final boolean isSupported() {
        return OpenGlSupport.isGlSupported(this.injector.getScopeUnawareInjector().getContext());
    }
}
