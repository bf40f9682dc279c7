package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The audience card of a boost flow: the saved audience the boost reaches, shown wherever targeting can be set.
 */
public final class AudienceComponent implements ObjectiveStep {
    private final BoostedAudienceComponent presenter;

    public AudienceComponent(InjectorContext injectorContext) {
        this.presenter = new BoostedAudienceComponent();
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213812;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.TARGETING;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_TARGETING.matches(model, stateHolder);
    }
}
