package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The spec of a native template node type whose nodes are made into ScopedProvider1656Components
 * with the spec's provider.
 */
public final class ScopedProvider1656 extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public ScopedProvider1656(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
