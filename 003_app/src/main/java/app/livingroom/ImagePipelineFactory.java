package app.livingroom;

import com.jalsator.runtime.OMApplication;

/**
 * The app-wide image pipeline: one fetcher that decodes and caches images, and the pool that
 * makes their bitmaps. Made on first use from the application's injector.
 */
public final class ImagePipelineFactory {
    private static volatile ImagePipelineFactory sInstance;

    private final ImageFetcher imageFetcher;
    private final BitmapPool bitmapPool = new BitmapPool();
    private final ImagePrefetcher prefetcher = new ImagePrefetcher();
    public final ImagePipelineConfig config = new ImagePipelineConfig();
    /** The memory caches of decoded and of encoded images, made from the config on first use. */
    public volatile ImageMemoryCache primaryCache;
    public volatile ImageMemoryCache secondaryCache;

    private ImagePipelineFactory(InjectorLike injector) {
        this.imageFetcher = new ImageFetcher(injector);
    }

    public static ImagePipelineFactory getInstance() {
        if (sInstance == null) {
            synchronized (ImagePipelineFactory.class) {
                if (sInstance == null) {
                    sInstance = new ImagePipelineFactory(ServiceLocator.get(OMApplication.getApplicationContext()));
                }
            }
        }
        return sInstance;
    }

    public ImageFetcher getImageFetcher() {
        return this.imageFetcher;
    }

    public BitmapPool getBitmapPool() {
        return this.bitmapPool;
    }

    public ImagePrefetcher getPrefetcher() {
        return this.prefetcher;
    }
}
