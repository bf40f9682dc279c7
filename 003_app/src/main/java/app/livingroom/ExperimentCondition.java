/*
 * Matches when the model is eligible and an experiment flag from the state holder's config reads
 * true; for an ineligible model the flag is not read.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class ExperimentCondition implements BoostCondition {
    @Override
    public boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        return BoostModelUtil.isEligible(adInterfacesBoostedComponentDataModel) && ((ExperimentConfig3) boostedComponentStateHolder.eventTracker.config).getBooleanWithOptions(282952445659105L, ConfigDefaults.DEFAULT);
    }
}
