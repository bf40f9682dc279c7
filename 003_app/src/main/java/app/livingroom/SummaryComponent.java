package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The overview card of a boost that already runs: it shows what the boost promotes and how.
 */
public final class SummaryComponent implements ObjectiveStep {
    private final ViewCallbacks presenter;
    public BoostedPostHost2 postHost;

    public SummaryComponent(InjectorContext injectorContext) {
        this.presenter = new ViewCallbacks(injectorContext);
    }

    /** The card of a post boost's preview host, in its button factory's scope. */
    public SummaryComponent(BoostedPostHost2 postHost) {
        this(postHost.buttonFactory.injector);
        this.postHost = postHost;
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
        return BoostComponentType.OVERVIEW;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_PROMOTION_DETAILS.matches(model, stateHolder);
    }
}
