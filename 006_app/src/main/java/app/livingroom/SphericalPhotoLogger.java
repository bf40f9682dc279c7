package app.livingroom;

/** Logs what people do with spherical photos: touches, zooms and significant movements. */
public final class SphericalPhotoLogger {
    public final AnalyticsLogger eventLogger;

    public SphericalPhotoLogger(InjectorLike injector) {
        this.eventLogger = AnalyticsLogger.getInstance(injector);
    }

    public static SphericalPhotoLogger getInstance(InjectorLike injector) {
        return new SphericalPhotoLogger(injector);
    }
}
