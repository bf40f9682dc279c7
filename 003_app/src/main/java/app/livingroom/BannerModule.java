/*
 * Holds the banner dependencies for one fragment: a scoped injector that banner code resolves
 * services from, and a provider. The shared injector module is initialized during construction.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class BannerModule {
    public final APAProviderShape0S0000000 bannerProvider;
    public ScopedInjector injector;

    public BannerModule(InjectorContext arg) {
        this.injector = new ScopedInjector(4, arg);
        this.bannerProvider = new APAProviderShape0S0000000(arg, 1350);
        QuicksilverInjectorModule.initialize(arg);
    }
}
