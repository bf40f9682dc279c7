package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The spec of a native template node type whose nodes are made into
 * ContextScopedProvider1614Components with the spec's provider.
 */
public final class ContextScopedProvider1614 extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public ContextScopedProvider1614(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
