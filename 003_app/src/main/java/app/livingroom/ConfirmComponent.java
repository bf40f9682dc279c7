package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The account card that confirms how a boost is paid for: shown wherever the budget can be set.
 */
public final class ConfirmComponent implements ObjectiveStep {
    private final ViewCallbacks presenter;

    public ConfirmComponent(InjectorContext injectorContext) {
        this.presenter = new ViewCallbacks(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213803;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.ACCOUNT;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_BUDGET.matches(model, stateHolder);
    }
}
