package app.livingroom;

import com.google.common.base.Function;

import java.util.List;

/**
 * Turns the typeahead entities a bootstrap load found into its search results response.
 */
public final class BootstrapResultCallback implements Function {
    public final BootstrapLoaderFactory loaderFactory;
    public final ResultsCallbackHandler resultsHandler;

    public BootstrapResultCallback(BootstrapLoaderFactory loaderFactory, ResultsCallbackHandler resultsHandler) {
        this.loaderFactory = loaderFactory;
        this.resultsHandler = resultsHandler;
    }

    @Override
    public final Object apply(Object entities) {
        return new BootstrapEntitiesTask(this, (List) entities).call();
    }
}
