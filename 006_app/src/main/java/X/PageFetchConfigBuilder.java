package X;

/** Collects what a page data fetcher is set up with; pass it to PageFetchConfig. */
public final class PageFetchConfigBuilder {
    public long pageId;
    public String referrer;
    public boolean hasBeenRedirected;
    public boolean didPrefetch;
    public String prefetchCancellationReason;
    public String prefetchSource;
    public boolean headerUriIntent;
    public boolean tabListUriIntent;
    public boolean tabContentUriIntent;
    public boolean headerEarlyFetcher;
    public boolean tabListEarlyFetcher;
    public boolean tabContentEarlyFetcher;
    public String initialTab;
    public boolean usesLegacyFetcher;
}
