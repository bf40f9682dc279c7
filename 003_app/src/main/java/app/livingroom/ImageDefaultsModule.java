/*
 * Volatile static slots for shared image option defaults, placeholders and prefetching;
 * getFetchQueue builds a new queue on each call.
 */
package app.livingroom;

public final class ImageDefaultsModule {
    public static volatile ImageOptionsDefaults imageOptions;
    public static volatile PlaceholderProvider placeholderProvider;
    public static volatile ImagePrefetchController prefetchController;

    public static ImageFetchQueue getFetchQueue(InjectorContext injector) {
        return new ImageFetchQueue(injector);
    }
}
