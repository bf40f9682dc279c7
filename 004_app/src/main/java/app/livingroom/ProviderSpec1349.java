package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The spec of a native template node type whose nodes are made into ProvidedComponent1349s with the
 * spec's provider.
 */
public final class ProviderSpec1349 extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public ProviderSpec1349(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
