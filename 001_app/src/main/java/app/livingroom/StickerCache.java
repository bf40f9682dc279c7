package app.livingroom;

/** The sticker cache the injector makes from what it is given. */
public final class StickerCache {
    public final InjectorContext injector;

    public StickerCache(InjectorContext injector) {
        this.injector = injector;
    }
}
