package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The spec of a native template node type whose nodes are made into ScopedProvider1650Components
 * with the spec's provider.
 */
public final class ScopedProvider1650 extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public ScopedProvider1650(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
