/*
 * Step entry for the error card. It wraps one ErrorCardComponent built from the injector context
 * and reports its title resource and ERROR_CARD type.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class ErrorCardStep implements ObjectiveStep {

    private final ErrorCardComponent errorStep;

    public ErrorCardStep(InjectorContext injectorContext) {
        this.errorStep = new ErrorCardComponent(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.errorStep;
    }

    @Override
    public final int getTitleResId() {
        return 2132213860;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.ERROR_CARD;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder stateHolder) {
        return true;
    }
}
