package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * One streamed search request: its parts go to the request's callbacks while it is still the one
 * in flight; its end or failure ends the loader's load.
 */
public final class StreamingLoaderTask {
    public final StreamLoaderController streamController;
    public final LoaderTimeoutTask timeout;
    public final SearchResultsLoaderController controller;
    private final StreamingRequestHolder holder;

    public StreamingLoaderTask(StreamLoaderController streamController, LoaderTimeoutTask timeout, SearchResultsLoaderController controller) {
        this.streamController = streamController;
        this.timeout = timeout;
        this.controller = controller;
        this.holder = streamController.requestHolder;
    }

    /** False once a reset or a newer request replaced this one. */
    public final boolean isCurrent() {
        return this.holder != null && this.streamController.requestHolder == this.holder;
    }

    public final void onPart(GraphQLResult result, String requestId, boolean fromNetwork) {
        if (!isCurrent()) {
            return;
        }
        if (this.holder.callback != null) {
            this.holder.callback.onPart(result, requestId, fromNetwork);
        }
        this.holder.callbackFactory.deliver(result, requestId, fromNetwork);
    }

    public final void onComplete() {
        if (isCurrent()) {
            this.controller.onLoadFinished();
        }
    }

    public final void onFailure(Throwable error) {
        if (isCurrent()) {
            this.controller.onLoadFailed(error, this.timeout);
        }
    }
}
