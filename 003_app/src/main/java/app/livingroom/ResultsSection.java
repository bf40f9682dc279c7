/*
 * Supplies the RESULTS card, which appears in the card list of all five flows shown. A
 * ScopeSnapshot is captured from the injector at construction, and each getController call looks
 * the presenter up through ServiceLocator with it. The title resource is fixed.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Visible only for the five boost statuses listed in isAvailable. Any other value, including one
 * added to BoostStatus later, hides it.
 */
public final class ResultsSection
implements ObjectiveStep {
    private ScopeSnapshot scopeSnapshot;

    public ResultsSection(InjectorContext injectorThreadStack) {
        this.scopeSnapshot = new ScopeSnapshot(1, injectorThreadStack);
    }

    @Override
    public final BasePresenter getController() {
        // No caching here, so every call goes back to ServiceLocator. The result is cast to
        // BoostedPostHost, which throws ClassCastException if something else is registered under
        // that key.
        return (BoostedPostHost)ServiceLocator.get(0, 41513, this.scopeSnapshot);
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
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // Reading the field throws NullPointerException if the model itself is null.
        BoostStatus boostStatus = adInterfacesBoostedComponentDataModel.boostStatus;
        // Uses reference comparison, so a null boostStatus returns false without throwing. For
        // example, PAUSED returns true.
        return boostStatus == BoostStatus.EXTENDABLE || boostStatus == BoostStatus.ACTIVE || boostStatus == BoostStatus.PENDING || boostStatus == BoostStatus.PAUSED || boostStatus == BoostStatus.FINISHED;
    }
}
