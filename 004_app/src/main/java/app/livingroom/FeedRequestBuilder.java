package app.livingroom;

import java.util.EnumSet;
import java.util.Set;

/** The parts of the client-ranked feed's request (FeedRequest), set one by one before it is made. */
public final class FeedRequestBuilder {
    /** The cache policies the feed's request can be served under. */
    public static final Set<CachePolicy4> SUPPORTED_CACHE_POLICIES =
            EnumSet.of(CachePolicy4.CACHE_FIRST, CachePolicy4.CACHE_ONLY, CachePolicy4.NETWORK_ONLY);

    /** Null when the feed's logging is off. */
    public CrfLogger logger;
    public CrfLoaderConfig loaderConfig;
    public FeedUnitKeys stepFactory;
    public FeedFetchParamsBuilder fetchParams;
    public NextPageChecker nextPageChecker;
    public String queryName;
    /** How long the answer is cached, in seconds. */
    public long cacheTtl;
    /** Where the answer is kept; null keeps it nowhere. */
    public FeedSnapshotStore snapshotStore;
}
