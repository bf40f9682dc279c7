/*
 * Each getter takes the injector context; the loader and drawee hook are built fresh per call,
 * while the fetcher and visibility tracker come from shared instances.
 */
package app.livingroom;

/** The image loading parts the injector hands out. */
public final class ImageModule {
    public static VitoContext getImageLoader(InjectorContext injector) {
        return new VitoContext(injector);
    }

    public static ImageFetcher getImageFetcher(InjectorContext injector) {
        // The fetcher comes from the image pipeline factory's shared instance, not from the
        // injector.
        return ImagePipelineFactory.getInstance().getImageFetcher();
    }

    public static DraweeHook getDraweeHook(InjectorContext injector) {
        return new DraweeHook(injector);
    }

    public static VisibilityTracker getVisibilityTracker(InjectorContext injector) {
        // Returns whatever getInstance provides for this injector.
        return VisibilityTracker.getInstance(injector);
    }
}
