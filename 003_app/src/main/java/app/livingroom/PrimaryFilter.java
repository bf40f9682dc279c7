package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Condition that holds while the lead form component was asked to show all forms.
 */
public final class PrimaryFilter implements BoostCondition {
    public final LeadFormComponent component;

    public PrimaryFilter(LeadFormComponent leadFormComponent) {
        this.component = leadFormComponent;
    }

    @Override
    public final boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // The data model and state holder arguments are not consulted.
        return this.component.mSeeAllFormsRequested;
    }
}
