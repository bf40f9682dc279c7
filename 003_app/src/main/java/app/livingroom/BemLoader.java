package app.livingroom;

import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

/**
 * The bootstrap loader that matches a search's text against the entities kept on the device
 * (the bootstrap entity memory). It applies to a search with text and no filters.
 */
public final class BemLoader implements BootstrapLoader {
    public final InjectorContext provider;
    public final ScopeSnapshot scope;
    public final LoaderCallbacks loaderCallbacks;
    public BemRetryCallback retryCallback;

    public BemLoader(InjectorContext provider, LoaderCallbacks loaderCallbacks) {
        this.provider = provider;
        this.scope = new ScopeSnapshot(9, provider);
        this.loaderCallbacks = loaderCallbacks;
    }

    @Override
    public final boolean canLoadFor(SearchResultsMutableContext context, ImmutableList filters) {
        return !Strings.isNullOrEmpty(context.getQueryText()) && (filters == null || filters.isEmpty());
    }
}
