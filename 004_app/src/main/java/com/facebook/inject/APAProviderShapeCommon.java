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

    /** The surface of a screen of activity. */
    public final app.livingroom.SurfaceHelper createSurfaceHelper(android.app.Activity activity) {
        return new app.livingroom.SurfaceHelper(this.injector, activity);
    }

    /** Opens picked media in the editor; callback launches it. */
    public final app.livingroom.InspirationEditNavigationUtil createEditGalleryLauncher(app.livingroom.ComposerCallback callback) {
        return new app.livingroom.InspirationEditNavigationUtil((app.livingroom.InjectorContext) this.injector, callback);
    }
}
