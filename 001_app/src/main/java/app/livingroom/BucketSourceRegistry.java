package app.livingroom;

/** The bucket source registry the injector makes from what it is given. */
public final class BucketSourceRegistry {
    public final InjectorContext injector;

    public BucketSourceRegistry(InjectorContext injector) {
        this.injector = injector;
    }
}
