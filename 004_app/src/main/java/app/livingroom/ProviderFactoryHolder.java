/*
 * Holds one provider, created from the injector with the fixed key 1608, and is built only through
 * the static create factory.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderFactoryHolder extends ProviderFactory4 {
    public final APAProviderShape0S0000000 provider;

    private ProviderFactoryHolder(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1608);
    }

    public static final ProviderFactoryHolder create(InjectorContext injector) {
        return new ProviderFactoryHolder(injector);
    }
}
