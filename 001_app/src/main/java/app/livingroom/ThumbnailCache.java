package app.livingroom;

/** Keeps thumbnails, made once for the app. */
public final class ThumbnailCache {
    public final InjectorContext injector;

    public ThumbnailCache(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile ThumbnailCache sSingleton;

    /** The one thumbnail cache of the app, made from the application injector on first use. */
    public static ThumbnailCache getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (ThumbnailCache.class) {
                if (sSingleton == null) {
                    sSingleton = new ThumbnailCache(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
