package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class AssistedProviderFactory extends AssistedProviderHolder {
    public AssistedProviderFactory(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /** The controller of a timeline card drawn by renderer, with the provider, lifecycle callback and timeline type it is given. */
    public final <T> T createCardController(Object context, Object renderer, Object providerShape, Object lifecycleCallback, Object typeProvider) {
        return assist("TimelineSectionController", context, renderer, providerShape, lifecycleCallback, typeProvider);
    }
}
