package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The empty space between a boost flow's cards, always shown; it has no presenter.
 */
public final class SpacerStep implements ObjectiveStep {
    @Override
    public final BasePresenter getController() {
        return null;
    }

    @Override
    public final int getTitleResId() {
        return 2132213894;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.SPACER;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return true;
    }
}
