/*
 * Describes the promotion details card to the boost flow. It owns its own ViewCallbacks presenter
 * and gives a fixed title resource and card type. It is available only when the flow's
 * SHOW_PROMOTION_DETAILS check matches the data model and state holder.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The promotion details card of an existing boost.
 */
public final class PromotionComponent implements ObjectiveStep {
    private final ViewCallbacks presenter;

    /**
     * Each component gets a new presenter, built from the injector context passed in.
     */
    public PromotionComponent(InjectorContext injectorContext) {
        this.presenter = new ViewCallbacks(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213872;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.PROMOTION_DETAILS;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_PROMOTION_DETAILS.matches(model, stateHolder);
    }
}
