package app.livingroom;

/** The inspiration sticker factory the injector makes from what it is given. */
public final class InspirationStickerFactory {
    public final InjectorContext injector;

    public InspirationStickerFactory(InjectorContext injector) {
        this.injector = injector;
    }
}
