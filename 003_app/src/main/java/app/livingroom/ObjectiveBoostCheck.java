/*
 * Condition met only when the model's boost status is ACTIVE; the state holder is ignored.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class ObjectiveBoostCheck implements BoostCondition {
    @Override
    public final boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // A null model throws NullPointerException here.
        return adInterfacesBoostedComponentDataModel.boostStatus == BoostStatus.ACTIVE;
    }
}
