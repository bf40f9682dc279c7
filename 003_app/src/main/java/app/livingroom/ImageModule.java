package app.livingroom;

public final class ImageModule {
    public static VitoContext getImageLoader(InjectorContext injector) {
        return new VitoContext(injector);
    }

    public static ImageFetcher getImageFetcher(InjectorContext injector) {
        return new ImageFetcher(injector);
    }

    public static DraweeHook getDraweeHook(InjectorContext injector) {
        return new DraweeHook(injector);
    }

    public static VisibilityTracker getVisibilityTracker(InjectorContext injector) {
        return VisibilityTracker.getInstance(injector);
    }
}
