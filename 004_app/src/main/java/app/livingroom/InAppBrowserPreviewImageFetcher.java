package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the preview the in-app browser shows while a sponsored link loads: the image of the
 * link's call to action and the title above it. The image is fetched once, off the main thread.
 */
public final class InAppBrowserPreviewImageFetcher {
    public final InjectorLike imageProvider;
    public final InjectorLike loggingProvider;
    public final String url;
    public String title;
    public final Context context;
    private volatile Bitmap image;
    private boolean started;

    public InAppBrowserPreviewImageFetcher(InjectorLike imageProvider, InjectorLike loggingProvider, String url, String title, Context context) {
        this.imageProvider = imageProvider;
        this.loggingProvider = loggingProvider;
        this.url = url;
        this.title = title;
        this.context = context;
    }

    /** Starts the fetch of the preview image, once; without a URL there is nothing to fetch. */
    public final synchronized void fetch() {
        if (this.started || this.url == null) {
            return;
        }
        this.started = true;
        new Thread(() -> {
            try (InputStream in = new URL(this.url).openStream()) {
                this.image = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                this.image = null;
            }
        }, "IabPreviewImageFetcher").start();
    }

    /** The fetched image, or null while it is not in yet or could not be had. */
    public final Bitmap getImage() {
        return this.image;
    }
}
