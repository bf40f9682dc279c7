/*
 * A WebResourceResponse whose body is produced only when asked for. getData looks up the request
 * path in the file cache and streams the stored file if there is one. Otherwise it opens the URL
 * with the request's headers and wraps the network stream in a CachingInputStream, so a full read
 * stores the body under the same key. MIME type, encoding and data are passed to super as null
 * because getData supplies the body.
 */
package app.livingroom;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.compactdisk.current.FileResource;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class CachingWebResponse extends WebResourceResponse {
    private final FileCacheImpl cache;
    private final WebResourceRequest request;

    public CachingWebResponse(WebResourceRequest request, FileCacheImpl fileCache) {
        super(null, null, null);
        this.request = request;
        this.cache = fileCache;
    }

    @Override
    public final InputStream getData() {
        // Each slash becomes a dot, e.g. /a/b.js gives .a.b.js. Host and query are not part of the
        // key, so URLs differing only in those share an entry.
        String key = request.getUrl().getPath().replaceAll("/", ".");
        FileResource fileResource = cache.getResource(key);
        if (fileResource != null) {
            try {
                return new BufferedInputStream(new FileInputStream(fileResource.getPath()));
            } catch (IOException ignored) {
            }
        }
        // Reached on a cache miss, or when opening the cached file threw.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl().toString())
                    .openConnection();
            for (Map.Entry header : request.getRequestHeaders().entrySet()) {
                connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            return new BufferedInputStream(
                    new CachingInputStream(connection.getInputStream(), key, cache)
            );
        } catch (IOException ignored) {
            // Any I/O failure leaves the WebView with a null stream.
            return null;
        }
    }
}
