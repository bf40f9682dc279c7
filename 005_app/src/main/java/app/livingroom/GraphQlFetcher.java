package app.livingroom;

public abstract class GraphQlFetcher {
    private final GraphServiceClient store;

    public GraphQlFetcher(GraphServiceClient client) {
        this.store = client;
    }

    /**
     * A null request or callback makes this a silent no-op. Otherwise the callback is attached to
     * the submitted query's future.
     */
    public void fetch(CacheableRequest request, FetchCallback6 callback) {
        if (request == null || callback == null) {
            return;
        }
        QueryRequest req = (QueryRequest) request.getGraphQlRequest();
        FutureCallbacks.addCallback(this.store.submit(req), callback, DirectExecutor.INSTANCE);
    }
}
