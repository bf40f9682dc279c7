package app.livingroom;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The state a feed's network controller keeps between requests: whether a fetch may start, the end
 * cursor of the last page, the listener that hears results and the log they are written to. Work
 * on the holder runs in order on its own executor.
 */
public final class StateHolder2 {
    public final ScopeSnapshot injector;
    /** The feed's request params builder. */
    public final Object paramsBuilder;
    public final NextPageChecker pageInfoChecker;
    public final CrfLoaderConfig config;
    public final CrfMetadataStore metadataStore;
    public final AtomicReference<String> endCursor = new AtomicReference<>();
    public final Executor executor = Executors.newSingleThreadExecutor();
    public volatile CrfState state = CrfState.IDLE;
    public NetworkStoriesListener listener;
    /** Fetches the feed's pages; set by whoever builds the holder with its params builder. */
    public FeedPageFetcher fetcher;
    public CrfDebugLog debugLog;

    public StateHolder2(InjectorContext context, Object paramsBuilder, NextPageChecker pageInfoChecker, CrfLoaderConfig config) {
        this.injector = new ScopeSnapshot(2, context);
        this.paramsBuilder = paramsBuilder;
        this.pageInfoChecker = pageInfoChecker;
        this.config = config;
        this.metadataStore = new CrfMetadataStore(context, config.feedName);
    }
}
