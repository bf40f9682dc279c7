package X;

import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class D9W {
    public final InjectorContext injector;
    public final APAProviderShape0S0000000 provider;

    public D9W(InjectorContext injector, APAProviderShape0S0000000 provider) {
        this.injector = injector;
        this.provider = provider;
    }
}
