/*
 * Wraps a provider built from the injector with a fixed index; create makes a new instance on
 * every call, with no caching.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class SearchPrimaryProvider extends ProviderFactory4 {

    public final APAProviderShape0S0000000 provider;

    private SearchPrimaryProvider(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1405);
    }

    public static final SearchPrimaryProvider create(InjectorContext injector) {
        return new SearchPrimaryProvider(injector);
    }
}
