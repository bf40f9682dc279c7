package com.facebook.inject;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.livingroom.ArViewController;
import app.livingroom.CameraLogger;
import app.livingroom.ComposerLogger;
import app.livingroom.ComposerModelHolder;
import app.livingroom.ContextHolder;
import app.livingroom.InjectorLike;
import app.livingroom.InspirationLogger2;
import app.livingroom.InspirationMovableOverlayController;
import app.livingroom.ViewStubHolder;

/**
 * The merged assisted-injection provider under the name the scoped holders use; see
 * APAProviderShape for how each method builds.
 */
public class APAProviderShapeMerged extends MergedProvider {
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

    /** The movable overlay controller with its text, sticker and overlay children, each with its own provider. */
    public final InspirationMovableOverlayController createMovableOverlayController(ComposerModelHolder composerModelHolder, View rootView, ViewStubHolder trashStub, FrameLayout overlayLayer, ArViewController arViewController, ComposerLogger composerLogger, InspirationLogger2 inspirationLogger) {
        return new InspirationMovableOverlayController(this, composerModelHolder, rootView, trashStub, overlayLayer, arViewController, composerLogger, inspirationLogger, new APAProviderShapeMerged(this, 1105), new APAProviderShapeMerged(this, 1065), new APAProviderShapeMerged(this, 1079));
    }

    /** The data helper of a composer's publish funnel; extra, when given, is what it adds to the data. */
    public final <T> T createDataHelper(Object composerModelHolder, Object extra) {
        return assist("ComposerDataHelper", composerModelHolder, extra);
    }

    /** A camera logger for the product; its callers pass no extra configuration. */
    public final CameraLogger getCameraLogger(String product, Object config) {
        return new CameraLogger(product);
    }
}
