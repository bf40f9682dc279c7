/*
 * Holds exactly when the model's boostStatus equals BoostStatus.ACTIVE; the state holder plays no
 * part.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class ObjectiveBoostCheckAlt implements BoostCondition {
    @Override
    public final boolean matches(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return model.boostStatus == BoostStatus.ACTIVE;
    }
}
