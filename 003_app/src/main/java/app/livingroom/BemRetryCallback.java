/*
 * Holds one search's controller, context and filters so the retry can run later as a task. When it
 * runs, it asks the controller for bootstrap results again only if the checks below pass.
 */
package app.livingroom;

import com.facebook.search.bootstrap.memorylookup.MemoryLookupManager;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;

/**
 * Asks a search's bootstrap results again once the in-memory index has loaded, when the first
 * request had to go without it.
 */
public final class BemRetryCallback implements Runnable {
    public final SearchResultsLoaderController controller;
    public final SearchResultsMutableContext context;
    public final ImmutableList filters;

    public BemRetryCallback(SearchResultsLoaderController controller, SearchResultsMutableContext context, ImmutableList filters) {
        this.controller = controller;
        this.context = context;
        this.filters = filters;
    }

    @Override
    public final void run() {
        boolean indexLoaded = ((MemoryLookupManager) ServiceLocator.get(7, 27438, this.controller.injectionContext)).isLoaded();
        // Retries only when three things hold: the index has now loaded, this context's
        // memoryIndexLoaded flag is still false, and the controller's current context is this same
        // object. A search replaced in the meantime gets no late results.
        if (indexLoaded && !this.context.memoryIndexLoaded && this.controller.currentContext == this.context) {
            SearchResultsLoaderController.requestBootstrapResults(this.controller, this.context, this.filters);
        }
    }
}
