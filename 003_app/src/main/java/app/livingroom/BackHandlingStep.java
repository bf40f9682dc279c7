package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/** A boost flow that takes the back press itself while it has changes not yet saved. */
public abstract class BackHandlingStep implements BoostFlow {
    public boolean hasPendingChanges;

    public abstract void handleBack(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder);
}
