/*
 * Captures a boosted model, row state, listener and context at construction. When an event fires,
 * it passes all four to BoostViewUtils.applyUpdate and does not read the event.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Event action that applies the boosted model update through BoostViewUtils.
 */
public final class BoostedComponentUpdateAction extends ShapeModelSpec {

    /**
     * All four fields are final, so each instance applies the same update every time it executes.
     */
    public final AdInterfacesBoostedComponentDataModel boostedModel;
    public final BoostedComponentListener listener;
    public final Context appContext;
    public final RowState navigator;

    public BoostedComponentUpdateAction(AdInterfacesBoostedComponentDataModel boostedModel, RowState navigator,
                                        BoostedComponentListener listener, Context appContext) {
        this.boostedModel = boostedModel;
        this.navigator = navigator;
        this.listener = listener;
        this.appContext = appContext;
    }

    @Override
    public final void onExecute(Event event) {
        BoostViewUtils.applyUpdate(boostedModel, navigator, listener, appContext);
    }
}
