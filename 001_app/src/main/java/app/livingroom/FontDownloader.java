package app.livingroom;

/**
 * Downloads the fonts of the text tool's styles (service 49256); its downloads run as tasks under
 * the key "fetch_font" of the background task manager in its scope.
 */
public final class FontDownloader {
    public final ScopeSnapshot injector;

    public FontDownloader(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }

    public static FontDownloader getInstance(InjectorLike injector) {
        return new FontDownloader(injector);
    }
}
