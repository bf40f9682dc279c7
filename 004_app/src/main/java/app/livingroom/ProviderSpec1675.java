package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The spec of a native template node type whose nodes are made into ProvidedComponent1675s with the
 * spec's provider.
 */
public final class ProviderSpec1675 extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public ProviderSpec1675(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
