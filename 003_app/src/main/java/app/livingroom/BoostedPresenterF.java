/*
 * Carries the BoostedPresenterE set of dependencies without the injector, with a localeHolder2
 * provider in place of localeHolder1. The constructor copies each argument into a public final
 * field and does nothing more. BoostedPresenterG2 takes an instance of it as its contentHelper.
 */
package app.livingroom;

public final class BoostedPresenterF {
    public final BoostedPresenterD nameHelper;
    public final BoostModelUtil modelUtil;
    public final BoostedPresenterB presenter;
    public final IntentFactory intentFactory;
    public final LocaleProvider localeHolder2;
    public final BundleUtil bundleUtil;
    public final BoostPlacementHelper placementHelper;

    public BoostedPresenterF(BoostedPresenterD nameHelper, BoostModelUtil modelUtil, BoostedPresenterB presenter, IntentFactory intentFactory, LocaleProvider localeHolder2, BundleUtil bundleUtil, BoostPlacementHelper placementHelper) {
        this.nameHelper = nameHelper;
        this.modelUtil = modelUtil;
        this.presenter = presenter;
        this.intentFactory = intentFactory;
        this.localeHolder2 = localeHolder2;
        this.bundleUtil = bundleUtil;
        this.placementHelper = placementHelper;
    }
}
