/*
 * Wraps a provider built from the given injector; the private constructor leaves create as the
 * only way to obtain an instance.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ArcadeNavBarProvider extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public static final ArcadeNavBarProvider create(InjectorContext injector) {
        return new ArcadeNavBarProvider(injector);
    }

    private ArcadeNavBarProvider(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 1506);
    }
}
