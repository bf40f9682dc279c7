package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The spec of a native template node type whose nodes are made into
 * ContextScopedProvider1584Components with the spec's provider.
 */
public final class ContextScopedProvider1584 extends InjectorHolder {
    public final APAProviderShape0S0000000 provider;

    public ContextScopedProvider1584(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
