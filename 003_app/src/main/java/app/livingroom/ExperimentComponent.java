/*
 * The duplicate-ads experiment step of a boost flow. It supplies a ViewCallbacks presenter, a
 * title resource and the EXPERIMENTATION_DUPLICATE_ADS card type, and it is available only when
 * the SHOW_TARGETING rule matches the model and state.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The duplicate-ads experiment card, shown wherever targeting can be set.
 */
public final class ExperimentComponent implements ObjectiveStep {
    private final ViewCallbacks presenter;

    public ExperimentComponent(InjectorContext injectorContext) {
        // One presenter is made per step and is returned by every getController call.
        this.presenter = new ViewCallbacks(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213832;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.EXPERIMENTATION_DUPLICATE_ADS;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        // The SHOW_TARGETING rule alone decides availability.
        return BoostFlow.SHOW_TARGETING.matches(model, stateHolder);
    }
}
