/*
 * Decides whether a URL may be prefetched, then sends one GET with the prefetcher's headers and
 * sorts the answer by status. Set-Cookie values of each answer go into the prefetcher's result
 * cache, when it has one, before anything else. A 3xx becomes a redirect response and any other
 * status but 200 a bare status. A 200 is either drained and dropped or, for a direct navigation,
 * written to the cache folder by store. Once opened, the connection is disconnected on every path,
 * exceptions included.
 */
package app.livingroom;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Fetches one URL for the browser prefetcher. Redirects are not followed: their location is
 * returned. For a direct navigation the page is stored in the prefetch cache folder and returned
 * as a cache result; a speculative fetch only reads the page through. Cookies the server sets
 * are collected in the prefetcher's result cache. Gives null when the URL or its cookies may not
 * be prefetched.
 */
public final class PrefetchTask implements Callable<PrefetchResponse> {
    private static final int TIMEOUT_MS = 15000;

    private final BrowserPrefetcher prefetcher;
    private final String url;
    private final PrefetchTarget target;

    public PrefetchTask(BrowserPrefetcher prefetcher, String url, PrefetchTarget target) {
        this.prefetcher = prefetcher;
        this.url = url;
        this.target = target;
    }

    @Override
    public PrefetchResponse call() throws IOException {
        Uri uri = Uri.parse(url);
        // The scheme feeds both the prefetch-rule check and the headers, so http and https URLs
        // may be treated differently.
        boolean secure = "https".equalsIgnoreCase(uri.getScheme());
        if (!BrowserPrefetcher.isValidUriToPrefetchInternal(prefetcher.mPrefixWhitelist, prefetcher.mDomainBlacklist, uri, secure)) {
            return null;
        }
        Map headers = BrowserPrefetcher.buildRequestHeaders(prefetcher, url, secure, true);
        // A null return here or just above skips the URL before any connection is opened.
        if (!prefetcher.checkCanPrefetchWithCookie(target, headers)) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Redirects stay unfollowed so the 3xx reaches the caller with its Location;
            // connecting and each read wait at most fifteen seconds.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            for (Object o : headers.entrySet()) {
                Map.Entry header = (Map.Entry) o;
                connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            int status = connection.getResponseCode();
            // Cookies are collected before the status is looked at, so a redirect or error answer
            // still records them.
            collectCookies(connection);
            if (status >= 300 && status < 400) {
                PrefetchResponse redirect = new PrefetchResponse(connection.getHeaderField("Location"), status);
                redirect.source = ResponseSource.REDIRECT;
                return redirect;
            }
            // For example, a 204 or 404 returns only its status; nothing is read or stored.
            if (status != HttpURLConnection.HTTP_OK) {
                return new PrefetchResponse(status);
            }
            if (!target.isDirectNavigation) {
                InputStream in = connection.getInputStream();
                try {
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                        // Read through only, so the page's connection and DNS are warm.
                    }
                } finally {
                    in.close();
                }
                PrefetchResponse response = new PrefetchResponse(status);
                response.source = ResponseSource.NETWORK;
                return response;
            }
            return store(connection);
        } finally {
            connection.disconnect();
        }
    }

    private PrefetchResponse store(HttpURLConnection connection) throws IOException {
        PrefetchCacheManager manager = (PrefetchCacheManager) ServiceLocator.getService(2, 33578, prefetcher.serviceContext);
        File dir = ((CacheDirectoryProvider) ServiceLocator.getService(9, 33579, manager.scopedInjector)).getCacheDir();
        // An existing folder is used as is; the IOException goes to the caller of call after the
        // finally block disconnects.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("No prefetch cache folder");
        }
        String normalized = UriValidator.normalize(url);
        // The file is named by a hash of the normalised URL, so two URLs that normalise alike
        // share one file and the later fetch overwrites the earlier.
        File file = new File(dir, FileNameHasher.hash(normalized));
        InputStream in = connection.getInputStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            out.close();
            in.close();
        }
        Clock5 clock = (Clock5) ServiceLocator.getService(4, 17468, manager.scopedInjector);
        CachedHeaders cachedHeaders = new CachedHeaders();
        cachedHeaders.timestamp = clock.now();
        // A missing content type or encoding is stored as an empty string, so the cached headers
        // never hold null.
        cachedHeaders.contentType = connection.getContentType() == null ? "" : connection.getContentType();
        cachedHeaders.contentEncoding = connection.getContentEncoding() == null ? "" : connection.getContentEncoding();
        // The result is keyed by the normalised URL and keeps the target's depth and the clock's
        // time, while the response keeps the URL as requested.
        CachedPrefetchResult result = new CachedPrefetchResult(clock, file, normalized, cachedHeaders, target.depth);
        PrefetchResponse response = new PrefetchResponse(result, url);
        response.source = ResponseSource.NETWORK;
        return response;
    }

    private void collectCookies(HttpURLConnection connection) {
        Map resultCache = prefetcher.mResultCache;
        if (resultCache == null) {
            return;
        }
        // Header names are matched case-insensitively; the status line, whose key is null, never
        // matches.
        ArrayList<String> setCookies = new ArrayList<>();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                setCookies.addAll(header.getValue());
            }
        }
        // An answer without cookies leaves any list already stored for this URL in place; a new
        // list replaces it, keyed by the URL as requested, not normalised.
        if (!setCookies.isEmpty()) {
            resultCache.put(url, setCookies);
        }
    }
}
