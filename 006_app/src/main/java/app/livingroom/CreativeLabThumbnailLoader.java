/*
 * Loads decoded, resized images for the creative lab units. Each call builds a square-resize
 * request from a uri and fetches it through the injected image fetcher. The result goes to the
 * caller's callback through a subscriber running on the injected executor.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import java.util.concurrent.ExecutorService;

/**
 * Static utility methods for dealing with creative lab ui unit elements.
 */
public final class CreativeLabThumbnailLoader implements CallerContextable {

    /**
     * One caller context is shared by every request from this class.
     */
    private static final CallerContext CALLER_CONTEXT =
            CallerContext.A05(CreativeLabThumbnailLoader.class);

    private final ImageFetcher mediaFetcher;
    private final ExecutorService executor;

    private CreativeLabThumbnailLoader(InjectorContext injector) {
        mediaFetcher = BlurFactory.getInstance(injector);
        executor = ExecutorProvider.getExecutorService(injector);
    }

    public static final CreativeLabThumbnailLoader create(InjectorContext injector) {
        return new CreativeLabThumbnailLoader(injector);
    }

    /**
     * Fetches the image at the given uri resized to a square of the given size.
     */
    public final void loadThumbnail(Uri localUri,
                                    int size,
                                    ImageResultCallback resultListener) {

        ImageFetcher fetcher = mediaFetcher;
        ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.fromUri(localUri);
        // Width and height both equal size, so the request is square; for example, size 1080 gives
        // 1080 x 1080.
        requestBuilder.resizeOptions = new ResizeSpec(size, size);
        requestBuilder.decodeOptions = ImageDecodeOptions.DEFAULTS;

        // Subscriber callbacks run on executor rather than on the calling thread.
        fetcher.fetchDecodedImage(requestBuilder.build(), CALLER_CONTEXT)
                .subscribe(new ImageResultSubscriber(resultListener), executor);
    }

}
