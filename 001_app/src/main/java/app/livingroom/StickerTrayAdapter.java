package app.livingroom;

/** The sticker tray adapter the injector makes from what it is given. */
public final class StickerTrayAdapter {
    public final InjectorContext injector;

    public StickerTrayAdapter(InjectorContext injector) {
        this.injector = injector;
    }
}
