package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The spec of a native template node type whose nodes are made into
 * ContextScopedProvider1581Components with the spec's provider.
 */
public final class ContextScopedProvider1581 extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public ContextScopedProvider1581(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
