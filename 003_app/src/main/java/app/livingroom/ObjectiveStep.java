/*
 * Contract for one step card: its presenter, title resource id and card type, and whether it
 * applies to a given model and state.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public interface ObjectiveStep {
    BasePresenter getController();

    int getTitleResId();

    BoostComponentType getCardType();

    boolean isAvailable(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder stateHolder);
}
