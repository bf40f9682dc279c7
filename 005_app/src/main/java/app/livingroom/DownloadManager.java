/*
 * Opens the request's URI with HttpURLConnection, using the settings' timeout for both connecting
 * and reading. A 2xx body and its length go to the request's stream processor, and download
 * returns what it makes. enqueue runs the same download on one shared cached thread pool and only
 * logs its failures.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.http.common.FbHttpRequestProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads over HTTP for one feature, whose downloads are grouped under its tag: each request's
 * stream processor makes the result from the body. A download that fails throws.
 */
public class DownloadManager {
    public final Context context;
    public final FbHttpRequestProcessor httpRequestProcessor;
    public final String tag;
    public final WebRequestCounterStore requestCounter;
    public final AnalyticsLogger4 analyticsLogger;
    public final ManagedProvider provider;
    public final DownloaderCacheFactory cacheFactory;
    public final DownloaderSettings settings;
    public final GatekeeperStore gatekeeperStore;

    public DownloadManager(Context context, FbHttpRequestProcessor httpRequestProcessor, String tag, WebRequestCounterStore requestCounter, AnalyticsLogger4 analyticsLogger, ManagedProvider provider, DownloaderCacheFactory cacheFactory, DownloaderSettings settings, GatekeeperStore gatekeeperStore) {
        this.context = context;
        this.httpRequestProcessor = httpRequestProcessor;
        this.tag = tag;
        this.requestCounter = requestCounter;
        this.analyticsLogger = analyticsLogger;
        this.provider = provider;
        this.cacheFactory = cacheFactory;
        this.settings = settings;
        this.gatekeeperStore = gatekeeperStore;
    }

    /** Downloads the request in the background; a failed download is logged and dropped. */
    public void enqueue(DownloadRequest request) {
        // download's result is discarded here. Only RuntimeException is caught, and that covers
        // the IOException that download wraps.
        BACKGROUND.execute(() -> {
            try {
                download(request);
            } catch (RuntimeException e) {
                Logger2.logException(this.tag, "Download of " + request.uri + " failed", e);
            }
        });
    }

    /**
     * One pool for every instance. A cached pool makes threads as needed, so enqueued downloads
     * can run at once rather than in order.
     */
    private static final java.util.concurrent.Executor BACKGROUND = java.util.concurrent.Executors.newCachedThreadPool();

    public Object download(DownloadRequest request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            // The same value bounds connect and read. In HttpURLConnection, a value of 0 means no
            // timeout.
            connection.setConnectTimeout(this.settings.timeoutMs);
            connection.setReadTimeout(this.settings.timeoutMs);
            try {
                int code = connection.getResponseCode();
                // Any status outside 200–299, such as 304 or 404, becomes an IOException here. The
                // catch at the end then wraps it.
                if (code < 200 || code >= 300) {
                    throw new IOException("Download of " + request.uri + " for " + this.tag + " failed with HTTP " + code);
                }
                // try-with-resources closes the stream before the finally block disconnects.
                try (InputStream stream = connection.getInputStream()) {
                    // getContentLengthLong gives −1 when the length is unknown, and the processor
                    // receives that as is. The third argument is always null.
                    return request.streamProcessor.processStream(stream, connection.getContentLengthLong(), null);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // Each IOException, from opening, status or reading, leaves as an unchecked
            // RuntimeException with the original attached as its cause.
            throw new RuntimeException(e);
        }
    }
}
