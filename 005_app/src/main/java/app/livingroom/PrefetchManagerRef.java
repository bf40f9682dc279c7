package app.livingroom;

/**
 * Immutable holder for one BrowserPrefetcher reference.
 */
public final class PrefetchManagerRef {
    public final BrowserPrefetcher prefetcher;

    public PrefetchManagerRef(BrowserPrefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }
}
