/*
 * Keeps an InjectorContext and an APAProviderShape0S0000000 provider, both fixed at construction;
 * neither argument is checked, so a null is stored as given.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class C0V {
    public final InjectorContext injector;
    public final APAProviderShape0S0000000 provider;

    public C0V(InjectorContext injector, APAProviderShape0S0000000 provider) {
        this.injector = injector;
        this.provider = provider;
    }
}
