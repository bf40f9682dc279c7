package app.livingroom;

/** The sticker pack loader the injector makes from what it is given. */
public final class StickerPackLoader {
    public final InjectorContext injector;

    public StickerPackLoader(InjectorContext injector) {
        this.injector = injector;
    }
}
