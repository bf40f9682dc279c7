/*
 * Condition that delegates entirely to BoostModelUtil.isObjectiveEligible on the model; the state
 * holder is not used.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class ObjectiveEligibilityCheck implements BoostCondition {
    @Override
    public final boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // The helper's result is returned unchanged.
        return BoostModelUtil.isObjectiveEligible(adInterfacesBoostedComponentDataModel);
    }
}
