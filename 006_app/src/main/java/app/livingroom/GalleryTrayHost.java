package app.livingroom;

/** The camera screen a gallery tray is attached to: its capture logger and the scope of its services. */
public final class GalleryTrayHost {
    public final InspirationLogger2 captureLogger;
    public final InjectorLike injector;

    public GalleryTrayHost(InspirationLogger2 captureLogger, InjectorLike injector) {
        this.captureLogger = captureLogger;
        this.injector = injector;
    }
}
