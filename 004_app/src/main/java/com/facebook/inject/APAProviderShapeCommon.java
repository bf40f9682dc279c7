package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class APAProviderShapeCommon extends APAProviderImpl {
    public APAProviderShapeCommon(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /** What the dating profile screen does on back. */
    public final app.livingroom.ProfileBackPressedCallback createBackCallback(android.app.Activity activity) {
        return new app.livingroom.ProfileBackPressedCallback(activity);
    }
}
