package app.livingroom;

/**
 * The image pipeline's parts as the app's classes take them from their injector: the image
 * fetcher (service 41651) and the bitmap pool (service 41649).
 */
public final class BlurFactory {
    private BlurFactory() {
    }

    public static ImageFetcher getInstance(InjectorLike injector) {
        return (ImageFetcher) ServiceLocator.get(0, 41651, injector);
    }

    public static BlurRenderer createRenderer(InjectorLike injector) {
        return new BlurRenderer(getInstance(injector), createBitmapPool(injector));
    }

    public static BitmapPool createBitmapPool(InjectorLike injector) {
        return (BitmapPool) ServiceLocator.get(0, 41649, injector);
    }
}
