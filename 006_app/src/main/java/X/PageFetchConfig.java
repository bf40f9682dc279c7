/*
 * Immutable snapshot of a PageFetchConfigBuilder: the constructor copies each of the builder's
 * fourteen fields once, so later changes to the builder do not reach a built config.
 */
package X;

/**
 * How a page's data is fetched: the page, the visit referrer, whether and how it was prefetched,
 * which parts are fetched in parallel, and the tab opened first.
 */
public final class PageFetchConfig {
    public final long pageId;
    public final String referrer;
    public final boolean hasBeenRedirected;
    public final boolean didPrefetch;
    public final String prefetchCancellationReason;
    public final String prefetchSource;
    public final boolean headerUriIntent;
    /**
     * The header, tab-list and tab-content parts each get a uri-intent flag and an early-fetcher
     * flag, six booleans set per part.
     */
    public final boolean tabListUriIntent;
    public final boolean tabContentUriIntent;
    public final boolean headerEarlyFetcher;
    public final boolean tabListEarlyFetcher;
    public final boolean tabContentEarlyFetcher;
    public final String initialTab;
    public final boolean usesLegacyFetcher;

    /**
     * Builder fields left unset arrive as Java defaults: 0 for pageId, false for the flags and
     * null for the strings; a null builder throws NullPointerException on the first read.
     */
    public PageFetchConfig(PageFetchConfigBuilder builder) {
        this.pageId = builder.pageId;
        this.referrer = builder.referrer;
        this.hasBeenRedirected = builder.hasBeenRedirected;
        this.didPrefetch = builder.didPrefetch;
        this.prefetchCancellationReason = builder.prefetchCancellationReason;
        this.prefetchSource = builder.prefetchSource;
        this.headerUriIntent = builder.headerUriIntent;
        this.tabListUriIntent = builder.tabListUriIntent;
        this.tabContentUriIntent = builder.tabContentUriIntent;
        this.headerEarlyFetcher = builder.headerEarlyFetcher;
        this.tabListEarlyFetcher = builder.tabListEarlyFetcher;
        this.tabContentEarlyFetcher = builder.tabContentEarlyFetcher;
        this.initialTab = builder.initialTab;
        this.usesLegacyFetcher = builder.usesLegacyFetcher;
    }
}
