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
}
