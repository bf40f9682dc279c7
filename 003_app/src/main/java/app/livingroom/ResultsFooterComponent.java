package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The results card under a running boost's status: it opens the boost's results in the ad account.
 */
public final class ResultsFooterComponent implements ObjectiveStep {
    private final BoostedPostHost presenter;
    public StandardDataPresenter dataPresenter;

    public ResultsFooterComponent(InjectorContext injectorContext) {
        this.presenter = new BoostedPostHost(injectorContext);
    }

    /** The footer of the data presenter, in the scope its view provider was made in. */
    public ResultsFooterComponent(StandardDataPresenter dataPresenter) {
        this((InjectorContext) dataPresenter.viewProvider.injector);
        this.dataPresenter = dataPresenter;
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213873;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.RESULTS;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_BOOST_STATUS.matches(model, stateHolder);
    }
}
