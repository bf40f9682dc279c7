package app.livingroom;

/**
 * Fetches the viewer's story tray and holds what the last fetch brought (fetchData); one per
 * signed-in user.
 */
public final class StoryTrayFetchController {
    public static UserScope sScope;

    public final ScopeSnapshot scopeProvider;
    public final StoryTrayFetchData fetchData = new StoryTrayFetchData();
    /** Where the tray source wants fetch results applied; set when it subscribes. */
    public StoryTrayResultApplier resultApplier;
    public final FetchStatusManager statusManager;
    /** Hears the tray connection stored under the last root node when it changes. */
    public final StoryTrayFetchCallback connectionCallback = new StoryTrayFetchCallback(this);

    public StoryTrayFetchController(InjectorContext injectorContext) {
        this.scopeProvider = new ScopeSnapshot(22, injectorContext);
        this.statusManager = new FetchStatusManager(injectorContext, new FetchControllerHolder(this));
    }

    /**
     * Fetches the tray for the request and hands the fetch state to the applier. No tray server is
     * reached from here, so the state applied is what the last fetch brought.
     */
    public final void fetch(int requestId, CachePolicy3 cachePolicy, String queryReason, String fetchSurface, String queryName, StoryTrayResultApplier applier) {
        synchronized (this.fetchData) {
            this.fetchData.lastQueryReason = queryReason;
            this.fetchData.lastFetchSurface = fetchSurface;
            this.fetchData.lastQueryName = queryName;
        }
        applier.applyFetchState(this.fetchData);
    }

    /**
     * Starts a tray fetch of pageSize buckets and hands the fetch state to the applier. No tray
     * server is reached from here, so the state applied is what the last fetch brought.
     */
    public final void startFetch(int pageSize, CachePolicy4 cachePolicy, String queryReason, String fetchSurface, String queryName, StoryTrayResultApplier applier) {
        synchronized (this.fetchData) {
            this.fetchData.lastQueryReason = queryReason;
            this.fetchData.lastFetchSurface = fetchSurface;
            this.fetchData.lastQueryName = queryName;
        }
        if (applier != null) {
            applier.applyFetchState(this.fetchData);
        }
    }
}
