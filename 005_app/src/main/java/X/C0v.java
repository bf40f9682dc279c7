/*
 * Keeps an InjectorContext and two APAProviderShape0S0000000 fields, provider then secondProvider,
 * assigned in argument order by the constructor; because both share one type, callers that pass
 * them in the wrong order get them swapped without any compile error.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class C0v {
    public final InjectorContext injector;
    public final APAProviderShape0S0000000 provider;
    public final APAProviderShape0S0000000 secondProvider;

    public C0v(InjectorContext injector, APAProviderShape0S0000000 provider, APAProviderShape0S0000000 secondProvider) {
        this.injector = injector;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }
}
