package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Condition that reports the lead form component's primary flag.
 */
public final class PrimaryFilter implements BoostCondition {
    public final LeadFormComponent component;

    public PrimaryFilter(LeadFormComponent leadFormComponent) {
        this.component = leadFormComponent;
    }

    @Override
    public final boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // The data model and state holder arguments are not consulted.
        return this.component.primaryConditionMet;
    }
}
