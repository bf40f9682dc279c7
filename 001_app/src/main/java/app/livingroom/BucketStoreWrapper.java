package app.livingroom;

/** The bucket store wrapper the injector makes from what it is given. */
public final class BucketStoreWrapper {
    public final InjectorContext injector;

    public BucketStoreWrapper(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile BucketStoreWrapper sInstance;
}
