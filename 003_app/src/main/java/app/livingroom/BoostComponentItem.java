/*
 * Wraps one card of a boost flow: a title resource, a card type, a BoostCondition that decides its
 * availability, and a presenter that is either given directly or built on demand from a provider.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostComponentItem implements ObjectiveStep {
    private ManagedProvider layoutProvider;
    /**
     * Public, and set either by the presenter constructor or by getController from layoutProvider;
     * it stays null for the constructor that takes neither.
     */
    public BasePresenter layout;
    private int titleRes;
    private BoostComponentType type;
    private BoostCondition condition;

    @Override
    public BasePresenter getController() {
        // Resolved lazily from the provider on first access.
        if (this.layout == null && this.layoutProvider != null) {
            // Once layout is set, the provider is not asked again, so each item holds at most one
            // presenter from it.
            this.layout = (BasePresenter) this.layoutProvider.get();
        }
        return this.layout;
    }

    @Override
    public boolean isAvailable(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // The declared type already matches, so this test only turns away a null model, as
        // instanceof is false for null.
        if (!(adInterfacesBoostedComponentDataModel instanceof AdInterfacesBoostedComponentDataModel)) {
            return false;
        }
        return this.condition.matches(adInterfacesBoostedComponentDataModel, boostedComponentStateHolder);
    }

    @Override
    public int getTitleResId() {
        return this.titleRes;
    }

    @Override
    public BoostComponentType getCardType() {
        return this.type;
    }

    public BoostComponentItem(int titleRes, BasePresenter baseComponent, BoostCondition boostCondition, BoostComponentType boostComponentType) {
        this.titleRes = titleRes;
        this.layout = baseComponent;
        this.condition = boostCondition;
        this.type = boostComponentType;
    }

    public BoostComponentItem(int titleRes, BoostCondition boostCondition, BoostComponentType boostComponentType) {
        this.titleRes = titleRes;
        this.condition = boostCondition;
        this.type = boostComponentType;
    }

    public BoostComponentItem(int titleRes, ManagedProvider managedProvider, BoostCondition boostCondition, BoostComponentType boostComponentType) {
        this.titleRes = titleRes;
        this.layoutProvider = managedProvider;
        this.condition = boostCondition;
        this.type = boostComponentType;
    }
}
