package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears the answer of one results page request of a search results loader: the page goes to the
 * loader under the request's tag, and a failure is logged and fails the load.
 */
public final class SingleRequestCallback implements FutureCallback {
    public final SearchResultsLoaderController controller;
    public final boolean finishesLoad;
    public final String tag;
    public final SearchResultsMutableContext context;
    public final boolean streaming;
    public final boolean fromNetwork;
    public final boolean fromPrefetch;

    public SingleRequestCallback(SearchResultsLoaderController controller, boolean finishesLoad, String tag, SearchResultsMutableContext context,
            boolean streaming, boolean fromNetwork, boolean fromPrefetch) {
        this.controller = controller;
        this.finishesLoad = finishesLoad;
        this.tag = tag;
        this.context = context;
        this.streaming = streaming;
        this.fromNetwork = fromNetwork;
        this.fromPrefetch = fromPrefetch;
    }

    @Override
    public final void onSuccess(Object result) {
        // An answer for a search the loader has since left is dropped.
        if (this.controller.currentContext != null && this.controller.currentContext != this.context) {
            return;
        }
        this.controller.onResultReceived(new SearchResultsResponse((GraphQLResult) result, this.tag, ImmutableList.of()), this.fromNetwork && !this.fromPrefetch);
        if (this.finishesLoad) {
            this.controller.onLoadFinished();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.controller.logLoadError(error, this.context);
        // A failure for a search the loader has since left does not fail the current load.
        if (this.controller.currentContext != null && this.controller.currentContext != this.context) {
            return;
        }
        this.controller.onLoadFailed(error, this.controller.timeoutTask);
    }
}
