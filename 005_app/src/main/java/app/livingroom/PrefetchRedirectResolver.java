/*
 * Callable that walks a redirect chain for prefetching, issuing one request per hop and always
 * returning null. Each hop validates the URL against the prefetcher's prefix whitelist and domain
 * blacklist, builds headers, runs a job and blocks on its future. A redirect location, resolved
 * against the current URL when relative, becomes the next URL. Only the latest job is held, and it
 * is released before the next one and in finally.
 */
package app.livingroom;

import android.net.Uri;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PrefetchRedirectResolver implements Callable {
    public final BrowserPrefetcher prefetcher;
    public final String url;
    public final boolean allowSameUrl;
    public final String originalUrl;

    public PrefetchRedirectResolver(BrowserPrefetcher prefetcher, String url, boolean allowSameUrl,
                                    String originalUrl) {
        this.prefetcher = prefetcher;
        this.url = url;
        this.allowSameUrl = allowSameUrl;
        this.originalUrl = originalUrl;
    }

    @Override
    public final Object call() throws Exception {
        String current = url;
        PrefetchJob job = null;
        try {
            // Follow redirects until a non-redirect response or the hop limit is reached.
            for (int i = 0; i <= 30 && current != null; i++) {
                // i runs from 0 through 30, so at most 31 requests are made.
                BrowserPrefetcher bp = prefetcher;
                boolean valid = BrowserPrefetcher.isValidUriToPrefetchInternal(
                        bp.mPrefixWhitelist, bp.mDomainBlacklist, Uri.parse(current), true);
                if (!valid || (!allowSameUrl && current.equalsIgnoreCase(originalUrl))) {
                    break;
                }
                Map headers = BrowserPrefetcher.buildRequestHeaders(bp, current, true, true);
                if (job != null) {
                    PrefetchNetworkClient.release(job);
                    job = null;
                }
                job = ((PrefetchNetworkClient) ServiceLocator.get(14, 33581, bp.serviceContext)).createJob(null, url, current, true, headers);
                job.pendingResult = ((PrefetchNetworkClient) ServiceLocator.get(14, 33581, bp.serviceContext)).requestExecutor.execute(job.request);
                job.future = job.pendingResult.getFuture();
                // Blocks until the response arrives. An exception from get propagates out of call
                // after finally releases the job.
                PrefetchResponse response = (PrefetchResponse) job.future.get();
                String newUrl = null;
                if (response != null) {
                    newUrl = response.redirectLocation;
                }
                // A null response or a missing redirect location ends the walk.
                if (newUrl == null) {
                    break;
                }
                try {
                    if (!Uri.parse(newUrl).isAbsolute()) {
                        newUrl = URI.create(current).resolve(newUrl).toString();
                    }
                } catch (Exception ignored) {
                    newUrl = null;
                }
                current = newUrl;
            }
        } finally {
            if (job != null) PrefetchNetworkClient.release(job);
        }
        return null;
    }
}
