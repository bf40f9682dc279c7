package app.livingroom;

import java.io.File;

/**
 * The image pipeline's parts as the app's classes take them from their injector: the image
 * fetcher (service 41651) and the bitmap pool (service 41649).
 */
public final class BlurFactory {
    public static volatile ImageMemoryCache primaryCache;
    public static volatile ImageMemoryCache secondaryCache;
    public static volatile ImagePerfLogger perfLogger;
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

    public static ImagePipelineFactory getPipelineFactory(InjectorLike injector) {
        return ImagePipelineFactory.getInstance();
    }

    /** The pipeline's fetcher (service 41651) as it is made, not looked up. */
    public static ImageFetcher getPerfListener(InjectorLike injector) {
        return getPipelineFactory(injector).getImageFetcher();
    }

    /** The pipeline's bitmap pool (service 41649) as it is made, not looked up. */
    public static BitmapPool getImageCache(InjectorLike injector) {
        return getPipelineFactory(injector).getBitmapPool();
    }

    /** The pool the pipeline's bitmaps are made in. */
    public static BitmapPool getBitmapFactory(InjectorLike injector) {
        return getImageCache(injector);
    }

    public static ImagePipelineConfig getPipelineSettings(InjectorLike injector) {
        return getPipelineFactory(injector).config;
    }

    /** The factory of the pipeline's memory caches. */
    public static MemoryCacheFactory getMemoryCache(InjectorLike injector) {
        return getPipelineSettings(injector).cacheFactory;
    }

    public static ImageDecodeOptions getDecodeOptions(InjectorLike injector) {
        return ImageDecodeOptions.DEFAULTS;
    }

    public static ImageDecoder getDecoder(InjectorLike injector) {
        return new ImageDecoder(getDecodeOptions(injector));
    }

    public static ImageDiskCache getDiskCache(InjectorLike injector) {
        return new ImageDiskCache(new File(ContextProvider.get(injector).getCacheDir(), "images"));
    }

    public static DrawableFactory getDrawableFactory(InjectorLike injector) {
        return DrawableFactory.getInstance(injector);
    }

    public static StateChangeHandler getStateChangeHandler(InjectorContext injector) {
        return new StateChangeHandler(injector);
    }

    public static ExecutorSupplier getExecutorSupplier(InjectorContext injector) {
        return new ExecutorSupplier(injector);
    }

    public static AnimationClock getClock(InjectorContext injector) {
        return new AnimationClock(injector);
    }

    public static ImageRequestFactory getRequestFactory(InjectorContext injector) {
        return new ImageRequestFactory(injector);
    }
}
