/*
 * Wraps a provider built from the injector with a fixed index; every create call builds a new
 * instance, and none is cached.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class SearchTertiaryProvider extends ProviderFactory4 {

    public final APAProviderShape0S0000000 provider;

    private SearchTertiaryProvider(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1508);
    }

    public static final SearchTertiaryProvider create(InjectorContext injector) {
        return new SearchTertiaryProvider(injector);
    }
}
