package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The progress card of a running boost: how far it has come, redrawn from the data model whenever
 * the flow posts a change.
 */
public final class ProgressComponent implements ObjectiveStep {
    private final ViewCallbacks presenter;

    public ProgressComponent(InjectorContext injectorContext) {
        this.presenter = new ViewCallbacks(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213834;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.BOOST_STATUS;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_BOOST_STATUS.matches(model, stateHolder);
    }
}
