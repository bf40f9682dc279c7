package app.livingroom;

/**
 * The image pipeline's parts as the app's classes take them from their injector: the image
 * fetcher (service 41651) and the bitmap pool (service 41649).
 */
public final class BlurFactory {
    public static volatile FrameExtractor frameExtractor;
    public static volatile ImageListenerStub imageListener;
    public static final Object perfLoggerLock = new Object();
    public static final Object primaryCacheLock = new Object();
    public static volatile ImageRequestSampler requestSampler;
    public static final Object samplerLock = new Object();
    public static final Object secondaryCacheLock = new Object();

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

    /** The bitmap pool the blurred buffers are kept in. */
    public static BitmapPool create(InjectorLike injector) {
        return createBitmapPool(injector);
    }
}
