/*
 * Wraps a provider built from the injector with a fixed index; create returns a new instance on
 * every call, with no caching.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class SearchSecondaryProvider extends ProviderFactory4 {

    public final APAProviderShape0S0000000 provider;

    private SearchSecondaryProvider(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1406);
    }

    public static final SearchSecondaryProvider create(InjectorContext injector) {
        return new SearchSecondaryProvider(injector);
    }
}
