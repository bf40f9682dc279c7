/*
 * Condition that holds only when the model is both boostable and has an audience; the state holder
 * is not consulted.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostEligibilityCheck implements BoostCondition {
    @Override
    public final boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // hasAudience is called only after isBoostable has returned true.
        if (BoostModelUtil.isBoostable(adInterfacesBoostedComponentDataModel)) {
            if (BoostModelUtil.hasAudience(adInterfacesBoostedComponentDataModel)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
