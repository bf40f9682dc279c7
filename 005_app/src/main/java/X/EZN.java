/*
 * Keeps an InjectorContext, a provider and an EWB, which in turn only wraps an InjectorContext;
 * all three are final, and A03 is a volatile static typed EZN.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class EZN {
    public static volatile EZN A03;

    public final InjectorContext injector;
    public final APAProviderShape0S0000000 provider;
    public final EWB ewb;

    public EZN(InjectorContext injector, APAProviderShape0S0000000 provider, EWB ewb) {
        this.injector = injector;
        this.provider = provider;
        this.ewb = ewb;
    }
}
