/*
 * Step entry for business integrity validation. It builds one BusinessIntegrityComponent from the
 * injector context and exposes it with its title resource and card type.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BusinessIntegrityStep implements ObjectiveStep {

    private final BusinessIntegrityComponent integrityStep;

    public BusinessIntegrityStep(InjectorContext injectorContext) {
        this.integrityStep = new BusinessIntegrityComponent(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.integrityStep;
    }

    @Override
    public final int getTitleResId() {
        return 2132214047;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.BUSINESS_INTEGRITY_VALIDATION;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder stateHolder) {
        return true;
    }
}
