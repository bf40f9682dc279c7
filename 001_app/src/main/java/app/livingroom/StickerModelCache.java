package app.livingroom;

/** Keeps the sticker models, made once for the app. */
public final class StickerModelCache {
    public final InjectorContext injector;

    public StickerModelCache(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile StickerModelCache sSingleton;

    /** The one sticker model cache of the app, made from the application injector on first use. */
    public static StickerModelCache getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (StickerModelCache.class) {
                if (sSingleton == null) {
                    sSingleton = new StickerModelCache(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
