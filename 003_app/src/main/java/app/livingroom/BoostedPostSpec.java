/*
 * Objective step shown as a sticky-header card, whose controller is fetched from the injector
 * through a one-slot ScopeSnapshot. It is offered only for eligible models whose boost status is
 * paused, active or never boosted.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostedPostSpec implements ObjectiveStep {
    private ScopeSnapshot injectionContext;

    @Override
    public final int getTitleResId() {
        return 2132279352;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.STICKY_HEADER;
    }

    public BoostedPostSpec(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }

    @Override
    public final BasePresenter getController() {
        return (StickyHeaderLayout) Injector.getInstance(0, 41512, this.injectionContext);
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        // Both conditions must hold. Any other status, including null, gives false.
        if (BoostModelUtil.isEligible(model)) {
            BoostStatus status = model.boostStatus;
            if (status == BoostStatus.PAUSED || status == BoostStatus.ACTIVE || status == BoostStatus.NEVER_BOOSTED) {
                return true;
            }
        }
        return false;
    }
}
