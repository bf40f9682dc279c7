package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The spec of a native template node type whose nodes are made into ScopedProvider1686Components
 * with the spec's provider.
 */
public final class ScopedProvider1686 extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public ScopedProvider1686(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
