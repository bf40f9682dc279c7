/*
 * Immutable result of a prefetch cache lookup. It pairs the requested URL and its key with the
 * found entry and an integer status.
 */
package app.livingroom;

public final class PrefetchLookupResult {
    public final PrefetchCacheEntry2 entry;
    public final String key;
    public final String url;
    public final int status;

    public PrefetchLookupResult(String url, String key, PrefetchCacheEntry2 entry, int status) {
        this.url = url;
        this.key = key;
        this.entry = entry;
        this.status = status;
    }
}
