package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.common.callercontext.CallerContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches and decodes images. A request is an image request, a uri or a uri string; the image
 * comes from a file, a content provider or a resource of the app, is decoded on a background
 * thread and kept in a memory cache for later fetches. Remote images come from the app's own
 * image servers, which this build does not reach: their fetches fail.
 */
public class ImageFetcher {
    private static final ExecutorService DECODE_EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ImageFetcher");
        thread.setDaemon(true);
        return thread;
    });
    private static final LruCache<Uri, Bitmap> MEMORY_CACHE = new LruCache<Uri, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(Uri key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private final Context context;

    public ImageFetcher(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public static Uri toUri(Object request) {
        if (request instanceof ImageRequest) {
            return ((ImageRequest) request).getSourceUri();
        }
        if (request instanceof ImageRequest2) {
            return ((ImageRequest2) request).uri;
        }
        if (request instanceof Uri) {
            return (Uri) request;
        }
        return request instanceof String ? Uri.parse((String) request) : null;
    }

    /** The decoded image as a reference to a SingleBitmapImage, delivered when it is ready. */
    public DataSource2 fetchDecodedImage(Object request, CallerContext callerContext) {
        final DataSource2 dataSource = new DataSource2();
        final Uri uri = toUri(request);
        if (uri == null) {
            dataSource.setFailure(new IllegalArgumentException("No image uri in " + request));
            return dataSource;
        }
        Bitmap cached = MEMORY_CACHE.get(uri);
        if (cached != null) {
            dataSource.setResult(wrap(cached), true);
            return dataSource;
        }
        DECODE_EXECUTOR.execute(() -> {
            if (dataSource.isClosed()) {
                return;
            }
            try {
                dataSource.setResult(wrap(decode(uri)), true);
            } catch (IOException | RuntimeException e) {
                dataSource.setFailure(e);
            }
        });
        return dataSource;
    }

    public DataSource2 fetchImage(Object request, CallerContext callerContext) {
        return fetchDecodedImage(request, callerContext);
    }

    /** A fetch that may go down to the given level of the pipeline; every level decodes here. */
    public DataSource2 fetchImage(Object request, CallerContext callerContext, FetchLevel level, Object requestListener, String uiComponentId) {
        return fetchDecodedImage(request, callerContext);
    }

    /**
     * Starts loading an attachment's image at uri ahead of its view, and gives the listener that
     * tells the host's feed when the image shows or fails; null without a host.
     */
    public ImageListener fetch(ImageAttachmentOptions options, android.net.Uri uri, final FeedActionHost host, Object extras, final CallerContext callerContext) {
        prefetch(uri, callerContext);
        if (host == null) {
            return null;
        }
        return new ImageListener() {
            @Override
            public void onFinalImageSet(long id, int imageOrigin, CloseableImage image, android.graphics.drawable.Drawable drawable) {
                host.recordEvent("attachment_image_shown", String.valueOf(callerContext));
            }

            @Override
            public void onFailure(long id, android.graphics.drawable.Drawable error, Throwable throwable) {
                host.recordEvent("attachment_image_failed", String.valueOf(callerContext));
            }
        };
    }

    public DataSource2 fetch(Object request, CallerContext callerContext) {
        return fetchDecodedImage(request, callerContext);
    }

    /** Decodes the image into the memory cache without handing it to anyone. */
    public DataSource2 prefetch(Object request, CallerContext callerContext) {
        DataSource2 dataSource = fetchDecodedImage(request, callerContext);
        dataSource.subscribe(new BaseDataSubscriber() {
        }, Runnable::run);
        return dataSource;
    }

    public DataSource2 prefetch(Object request, CallerContext callerContext, Object cacheLevel) {
        return prefetch(request, callerContext);
    }

    public static DataSource2 prefetchWithLevel(ImageFetcher fetcher, Object request, CallerContext callerContext, Object cacheLevel) {
        return fetcher.prefetch(request, callerContext, cacheLevel);
    }

    public boolean isInCache(Object request) {
        Uri uri = toUri(request);
        return uri != null && MEMORY_CACHE.get(uri) != null;
    }

    private Bitmap decode(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            throw new IOException("Remote images are not fetched: " + uri);
        }
        Bitmap bitmap;
        try (InputStream stream = this.context.getContentResolver().openInputStream(uri)) {
            if (stream == null) {
                throw new IOException("No image at " + uri);
            }
            bitmap = BitmapFactory.decodeStream(stream);
        }
        if (bitmap == null) {
            throw new IOException("Not a decodable image: " + uri);
        }
        MEMORY_CACHE.put(uri, bitmap);
        return bitmap;
    }

    /** The cache keeps the bitmap, so closing the last reference leaves it alone. */
    private static CloseableReference<CloseableImage> wrap(Bitmap bitmap) {
        CloseableReference<Bitmap> bitmapReference = CloseableReference.of(bitmap, null);
        SingleBitmapImage image = new SingleBitmapImage(bitmapReference);
        bitmapReference.close();
        return CloseableReference.of(image, CloseableImage::close);
    }
}
