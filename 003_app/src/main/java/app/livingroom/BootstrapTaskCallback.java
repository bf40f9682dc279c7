package app.livingroom;

import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears the end of a search's bootstrap load: its response goes to the loader as a cached
 * result, and the loader remembers whether bootstrap succeeded.
 */
public final class BootstrapTaskCallback implements FutureCallback {
    public final SearchResultsLoaderController controller;
    public final SearchResultsMutableContext context;

    public BootstrapTaskCallback(SearchResultsLoaderController controller, SearchResultsMutableContext context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object response) {
        this.controller.bootstrapDone = true;
        this.controller.bootstrapResult = response != null;
        this.context.bootstrapped = true;
        if (response != null) {
            this.controller.onResultReceived((SearchResultsResponse) response, false);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.controller.bootstrapDone = true;
        this.controller.bootstrapResult = false;
        this.controller.logLoadError(error, this.context);
    }
}
