package app.livingroom;

/**
 * A registered session of the messenger prefetcher: the engine its results go to, and the
 * in-flight page request of each kind (prefetch and older-page fetch).
 */
public final class MessengerPrefetchState {
    public final EngineHolder engine;
    public FetchTask prefetchTask;
    public FetchTask fetchTask;

    public MessengerPrefetchState(EngineHolder engine) {
        this.engine = engine;
    }
}
