package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Condition that holds while the lead form component was asked to create a form.
 */
public final class SecondaryFilter implements BoostCondition {
    public final LeadFormComponent component;

    public SecondaryFilter(LeadFormComponent leadFormComponent) {
        this.component = leadFormComponent;
    }

    @Override
    public final boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // The data model and state holder arguments are not consulted.
        return this.component.mCreateFormRequested;
    }
}
