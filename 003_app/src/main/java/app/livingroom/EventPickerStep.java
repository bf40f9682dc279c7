/*
 * Step entry for the event picker. It creates one BoostedEventListBinder from the injector context
 * and returns it as the controller, along with its title resource and EVENT_PICKER type.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class EventPickerStep implements ObjectiveStep {

    private final BoostedEventListBinder eventStep;

    public EventPickerStep(InjectorContext injectorContext) {
        this.eventStep = new BoostedEventListBinder(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.eventStep;
    }

    @Override
    public final int getTitleResId() {
        return 2132213831;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.EVENT_PICKER;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder stateHolder) {
        return true;
    }
}
