package app.livingroom;

/** Loads the photos of a grid, made once for the app. */
public final class PhotoGridLoader {
    public final InjectorContext injector;

    public PhotoGridLoader(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile PhotoGridLoader sSingleton;

    /** The one photo grid loader of the app, made from the application injector on first use. */
    public static PhotoGridLoader getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (PhotoGridLoader.class) {
                if (sSingleton == null) {
                    sSingleton = new PhotoGridLoader(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
