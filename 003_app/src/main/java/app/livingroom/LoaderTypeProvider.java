package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;

/**
 * The bootstrap loaders a search results loader picks from: the entity memory loader, made on
 * first use, or the loader that loads nothing.
 */
public final class LoaderTypeProvider {
    public static final BootstrapLoader NO_OP_LOADER = new BootstrapLoader() {
        @Override
        public boolean canLoadFor(SearchResultsMutableContext context, ImmutableList filters) {
            return false;
        }
    };

    public final APAProviderShape0S0000000 provider;
    public final LoaderCallbacks loaderCallbacks;
    public BemLoader bemLoader;

    public LoaderTypeProvider(APAProviderShape0S0000000 provider, LoaderCallbacks loaderCallbacks) {
        this.provider = provider;
        this.loaderCallbacks = loaderCallbacks;
    }
}
