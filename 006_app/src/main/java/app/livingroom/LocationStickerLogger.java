package app.livingroom;

/** Logs the location stickers of a published post (service 18114). */
public final class LocationStickerLogger {
    public final ScopeSnapshot injector;

    public LocationStickerLogger(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }
}
