/*
 * Holds eight collaborators in public final fields, each set once by its constructor, among them a
 * BoostedPresenterD as nameHelper and a BoostedPresenterB. It shares the model, intent, bundle and
 * placement helper types with BoostedPresenterC and BoostedPresenterF. Unlike F, it also takes an
 * injector, and it uses localeHolder1 where both take localeHolder2. No method here acts on the
 * fields.
 */
package app.livingroom;

public final class BoostedPresenterE {
    public final InjectorContext injector;
    public final BoostedPresenterD nameHelper;
    public final BoostModelUtil modelUtil;
    public final LocaleProvider localeHolder1;
    public final IntentFactory intentFactory;
    public final BoostedPresenterB presenter;
    public final BundleUtil bundleUtil;
    public final BoostPlacementHelper placementHelper;

    public BoostedPresenterE(InjectorContext injector, BoostedPresenterD nameHelper, BoostModelUtil modelUtil, LocaleProvider localeHolder1, IntentFactory intentFactory, BoostedPresenterB presenter, BundleUtil bundleUtil, BoostPlacementHelper placementHelper) {
        this.injector = injector;
        this.nameHelper = nameHelper;
        this.modelUtil = modelUtil;
        this.localeHolder1 = localeHolder1;
        this.intentFactory = intentFactory;
        this.presenter = presenter;
        this.bundleUtil = bundleUtil;
        this.placementHelper = placementHelper;
    }
}
