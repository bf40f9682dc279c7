/*
 * The event picker step of a boost flow. It supplies a ViewCallbacks presenter, a title resource
 * and the EVENT_PICKER card type, and it is available only when the SHOW_AD_PREVIEW rule matches
 * the model and state.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The event card of an event boost, shown while the boost is created.
 */
public final class EventDetailsStep implements ObjectiveStep {
    private final ViewCallbacks presenter;

    public EventDetailsStep(InjectorContext injectorContext) {
        // One presenter is made per step and is returned by every getController call.
        this.presenter = new ViewCallbacks(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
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
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        // The SHOW_AD_PREVIEW rule alone decides availability.
        return BoostFlow.SHOW_AD_PREVIEW.matches(model, stateHolder);
    }
}
