package app.livingroom;

/**
 * Gives the location services a screen reads from: the last known location and the updates
 * client, both bound to the application context.
 */
public final class ImageLoaderProvider {
    private ImageLoaderProvider() {
    }

    /** The loader that reads the device's location for a picker or a location row. */
    public static ImageLoader get(InjectorLike injector) {
        return ImageLoader.getInstance(injector);
    }

    public static LocationStatusProvider getImageLoader(InjectorLike injector) {
        return new LocationStatusProvider(ContextProvider.getAppContext(injector));
    }

    public static LocationUpdatesClient getLocationClient(InjectorLike injector) {
        return new LocationUpdatesClient(ContextProvider.getAppContext(injector));
    }
}
