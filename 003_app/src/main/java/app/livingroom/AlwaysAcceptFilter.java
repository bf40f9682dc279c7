/*
 * Boost condition that ignores both the data model and the state holder and always returns true.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class AlwaysAcceptFilter implements BoostCondition {
    @Override
    public final boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        return true;
    }
}
