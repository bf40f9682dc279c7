package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The duration and budget row of a boost flow: it lets the run time be picked wherever the budget
 * can be set.
 */
public final class DurationComponent implements ObjectiveStep {
    private final BoostDurationPlugin presenter;

    public DurationComponent(InjectorContext injectorContext) {
        this.presenter = new BoostDurationPlugin(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213887;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.DURATION_BUDGET;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_BUDGET.matches(model, stateHolder);
    }
}
