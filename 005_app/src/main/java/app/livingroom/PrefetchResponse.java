/*
 * Prefetch response in one of three shapes: a bare status code, a 200 with header set and body
 * content, or a redirect location with its status. The cache entry and source are left for callers
 * to set.
 */
package app.livingroom;

public final class PrefetchResponse {
    public CachedPrefetchResult headerSet;
    public String content;
    public ResponseSource source;
    public PrefetchCacheEntry2 cacheEntry;
    public String redirectLocation;
    public int statusCode;

    public PrefetchResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public PrefetchResponse(CachedPrefetchResult headerSet, String content) {
        this.headerSet = headerSet;
        this.content = content;
        this.statusCode = 200;
    }

    public PrefetchResponse(String redirectLocation, int statusCode) {
        this.redirectLocation = redirectLocation;
        this.statusCode = statusCode;
    }
}
