package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The note under a boost's budget: one text while the boost is set up, another once it runs.
 */
public final class DisclaimerComponent implements ObjectiveStep {
    private final BoostedComponentHost presenter;

    public DisclaimerComponent(InjectorContext injectorContext) {
        this.presenter = new BoostedComponentHost();
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213846;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.INFO_CARD;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_BUDGET.matches(model, stateHolder);
    }
}
