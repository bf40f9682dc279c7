/*
 * Holds an InjectorContext alongside an APAProviderShape0S0000000 provider, both final and stored
 * exactly as the constructor receives them.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class _0jR {
    public final InjectorContext injector;
    public final APAProviderShape0S0000000 provider;

    public _0jR(InjectorContext injector, APAProviderShape0S0000000 provider) {
        this.injector = injector;
        this.provider = provider;
    }
}
