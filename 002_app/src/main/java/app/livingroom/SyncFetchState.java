package app.livingroom;

/** A registered session of the sync prefetcher: the engine its results go to and its one request. */
public final class SyncFetchState {
    public final EngineHolder engine;
    public FetchTask task;

    public SyncFetchState(EngineHolder engine) {
        this.engine = engine;
    }
}
