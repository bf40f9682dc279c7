/*
 * Wraps a provider built from the injector with a fixed index; create makes a new instance on
 * every call, with nothing cached.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class SearchQuaternaryProvider extends ProviderFactory4 {

    public final APAProviderShape0S0000000 provider;

    private SearchQuaternaryProvider(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 2295);
    }

    public static final SearchQuaternaryProvider create(InjectorContext injector) {
        return new SearchQuaternaryProvider(injector);
    }
}
