package app.livingroom;

/** The thumbnail generator the injector makes from what it is given. */
public final class ThumbnailGenerator {
    public final InjectorContext injector;

    public ThumbnailGenerator(InjectorContext injector) {
        this.injector = injector;
    }
}
