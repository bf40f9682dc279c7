package app.livingroom;

/**
 * The services the private gallery's screen, grid and taps share. Slots: 0 AnalyticsLogger
 * (17031), 1 MediaThumbnailMarkerHelper (17585).
 */
public final class GalleryContext {
    public final ScopeSnapshot injector;

    public GalleryContext(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }
}
