package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class AssistedProviders extends APAProviderShapeInjector {
    public AssistedProviders(InjectorLike injector, int kind) {
        super(injector, kind);
    }
}
