package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The duration card that follows a boost flow's budget: it shows wherever the budget can be set
 * and lets the boost's run time be picked. Its presenter is built once, in the constructor.
 */
public final class ActionBarComponent implements ObjectiveStep {
    private final BoostDurationPlugin durationPresenter;

    public ActionBarComponent(InjectorContext injectorContext) {
        this.durationPresenter = new BoostDurationPlugin(injectorContext);
        this.durationPresenter.showDuration = true;
    }

    @Override
    public final BasePresenter getController() {
        return this.durationPresenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213887;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.DURATION;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_BUDGET.matches(model, stateHolder);
    }
}
