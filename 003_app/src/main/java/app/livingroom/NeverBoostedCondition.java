/*
 * Matches an INACTIVE or NEVER_BOOSTED model only when a config flag from the state holder is on;
 * for other statuses the config is never read, since && short-circuits.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class NeverBoostedCondition implements BoostCondition {
    @Override
    public boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        BoostStatus boostStatus2 = adInterfacesBoostedComponentDataModel.boostStatus;
        return (boostStatus2 == BoostStatus.INACTIVE || boostStatus2 == BoostStatus.NEVER_BOOSTED) && ((ExperimentConfig3) boostedComponentStateHolder.eventTracker.config).getBoolean(282952445593568L);
    }
}
