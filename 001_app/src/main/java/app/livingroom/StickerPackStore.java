package app.livingroom;

/** The sticker pack store the injector makes from what it is given. */
public final class StickerPackStore {
    public final InjectorContext injector;

    public StickerPackStore(InjectorContext injector) {
        this.injector = injector;
    }
}
