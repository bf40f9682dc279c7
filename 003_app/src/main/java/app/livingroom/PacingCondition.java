package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Holds for a model whose boost status is one of the settings' statuses, while the settings are
 * enabled.
 */
public final class PacingCondition implements BoostCondition {
    private final BoostSettings settings;

    public PacingCondition(BoostSettings settings) {
        this.settings = settings;
    }

    @Override
    public final boolean matches(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return this.settings.enabled && this.settings.settings.contains(model.boostStatus);
    }
}
