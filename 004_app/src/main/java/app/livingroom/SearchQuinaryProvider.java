/*
 * Wraps a provider built from the injector with a fixed index; each create call makes a new
 * instance, and nothing is cached.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class SearchQuinaryProvider extends ProviderFactory4 {

    public final APAProviderShape0S0000000 provider;

    private SearchQuinaryProvider(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1593);
    }

    public static final SearchQuinaryProvider create(InjectorContext injector) {
        return new SearchQuinaryProvider(injector);
    }
}
