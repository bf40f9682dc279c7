/*
 * Holds an InjectorContext, a provider and an EWB in final fields, each assigned once by the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class EZO {
    public final InjectorContext injector;
    public final APAProviderShape0S0000000 provider;
    public final EWB ewb;

    public EZO(InjectorContext injector, APAProviderShape0S0000000 provider, EWB ewb) {
        this.injector = injector;
        this.provider = provider;
        this.ewb = ewb;
    }
}
