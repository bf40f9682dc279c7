/*
 * Supplies the targeting description card of a boost: a ViewCallbacks presenter built from the
 * injector, a fixed title resource and the TARGETING_DESCRIPTION type.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The targeting description card of an existing boost.
 */
public final class TargetingComponent implements ObjectiveStep {
    private final ViewCallbacks presenter;

    public TargetingComponent(InjectorContext injectorContext) {
        this.presenter = new ViewCallbacks(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213900;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.TARGETING_DESCRIPTION;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        // Same check as the overview card, so the two cards are shown under the same condition.
        return BoostFlow.SHOW_PROMOTION_DETAILS.matches(model, stateHolder);
    }
}
