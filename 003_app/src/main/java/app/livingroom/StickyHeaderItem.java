/*
 * Sticky header card for boost flows, with a fixed title resource and card type and a presenter
 * built once in the constructor.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class StickyHeaderItem implements ObjectiveStep {
    private final StickyHeaderLayout layout;

    @Override
    public int getTitleResId() {
        return 2132279324;
    }

    @Override
    public BoostComponentType getCardType() {
        return BoostComponentType.STICKY_HEADER;
    }

    @Override
    public BasePresenter getController() {
        return this.layout;
    }

    @Override
    public boolean isAvailable(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // Available only for a supported model whose status is INACTIVE, NEVER_BOOSTED, PENDING or
        // CREATING; an unsupported model or any other status returns false.
        if (BoostModelUtil.isSupported(adInterfacesBoostedComponentDataModel)) {
            BoostStatus boostStatus = adInterfacesBoostedComponentDataModel.boostStatus;
            if (boostStatus == BoostStatus.INACTIVE || boostStatus == BoostStatus.NEVER_BOOSTED || boostStatus == BoostStatus.PENDING || boostStatus == BoostStatus.CREATING) {
                return true;
            }
        }
        return false;
    }

    public StickyHeaderItem(InjectorContext injectorContext) {
        // Each item owns its own StickyHeaderLayout, so getController always returns the same
        // instance.
        this.layout = new StickyHeaderLayout(injectorContext);
    }
}
