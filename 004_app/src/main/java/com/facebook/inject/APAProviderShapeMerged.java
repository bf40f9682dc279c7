package com.facebook.inject;

import android.app.Activity;
import android.content.Context;

import app.livingroom.CameraLogger;
import app.livingroom.ContextHolder;
import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under the name the scoped holders use; see
 * APAProviderShape for how each method builds.
 */
public class APAProviderShapeMerged extends APAProviderShape0S0000000 {
    public APAProviderShapeMerged(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    public final ContextHolder createContextHolder(Context context) {
        return assist("ContextHolder", context);
    }

    /** A runtime permissions requester bound to activity. */
    public final <T> T createPermissionsRequester(Activity activity) {
        return assist("createRuntimePermissionsRequester", activity);
    }

    /** A camera logger for the product; its callers pass no extra configuration. */
    public final CameraLogger getCameraLogger(String product, Object config) {
        return new CameraLogger(product);
    }
}
