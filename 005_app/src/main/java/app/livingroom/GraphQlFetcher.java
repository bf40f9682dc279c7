/*
 * Submits a request's GraphQL query to the service client and relays the outcome to the callback
 * on the thread that completes it. A null request or callback is ignored, and a disposed callback
 * receives nothing.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public abstract class GraphQlFetcher {
    private final GraphServiceClient store;

    public GraphQlFetcher(GraphServiceClient client) {
        this.store = client;
    }

    public void fetch(CacheableRequest request, final FetchCallback6 callback) {
        if (request == null || callback == null) {
            return;
        }
        QueryRequest req = (QueryRequest) request.getGraphQlRequest();
        FutureCallbacks.addCallback(this.store.submit(req), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // Disposal is checked at delivery, so a callback disposed while the query runs
                // gets no result.
                if (!callback.isDisposed()) {
                    callback.onResult(result);
                }
            }

            @Override
            public void onFailure(Throwable th) {
                if (!callback.isDisposed()) {
                    callback.onFailure(th);
                }
            }
        }, DirectExecutor.INSTANCE);
    }
}
