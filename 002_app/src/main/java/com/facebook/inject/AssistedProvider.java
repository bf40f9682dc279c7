package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class AssistedProvider extends AssistedProviderShape {
    public AssistedProvider(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /** The suggestions loader of a token list adapter, reached through the adapter's ref. */
    public final <T> T createLoader(Object adapterRef) {
        return assist("createListAdapterHelper|ListAdapterHelper", adapterRef);
    }

    /** The loader that answers from the response cache, for adapters that take it in place of createLoader's. */
    public final <T> T createFallbackLoader(Object adapterRef) {
        return assist("createCachedListAdapterHelper|CachedListAdapterHelper", adapterRef);
    }
}
