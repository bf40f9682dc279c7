package app.livingroom;

/** The ar asset storage factory the injector makes from what it is given. */
public final class ArAssetStorageFactory {
    public final InjectorContext injector;

    public ArAssetStorageFactory(InjectorContext injector) {
        this.injector = injector;
    }
}
