package app.livingroom;

/** The gesture handler the injector makes from what it is given. */
public final class GestureHandler {
    public final InjectorContext injector;

    public GestureHandler(InjectorContext injector) {
        this.injector = injector;
    }
}
