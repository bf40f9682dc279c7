package app.livingroom;

import com.google.common.base.Supplier;

/**
 * Makes the loader type provider of a search results loader, with the loader's provider and
 * callbacks.
 */
public final class LoaderSupplierFactory implements Supplier<LoaderTypeProvider> {
    public final SearchResultsLoaderController controller;

    public LoaderSupplierFactory(SearchResultsLoaderController controller) {
        this.controller = controller;
    }

    @Override
    public final LoaderTypeProvider get() {
        return new LoaderTypeProvider(this.controller.streamProvider, this.controller.loaderCallbacks);
    }
}
