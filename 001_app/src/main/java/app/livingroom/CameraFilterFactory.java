package app.livingroom;

/** The camera filter factory the injector makes from what it is given. */
public final class CameraFilterFactory {
    public final InjectorContext injector;

    public CameraFilterFactory(InjectorContext injector) {
        this.injector = injector;
    }
}
