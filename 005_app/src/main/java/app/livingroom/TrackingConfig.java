package app.livingroom;

/**
 * The app-wide settings of platform-ad install tracking; one instance serves the app.
 */
public final class TrackingConfig {
    private static volatile TrackingConfig sInstance;

    public static TrackingConfig get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (TrackingConfig.class) {
                if (sInstance == null) {
                    sInstance = new TrackingConfig();
                }
            }
        }
        return sInstance;
    }
}
