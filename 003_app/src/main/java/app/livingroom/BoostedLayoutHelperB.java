/*
 * Holds the same five dependencies as BoostedLayoutHelper in final fields, each set once by the
 * constructor.
 */
package app.livingroom;

public final class BoostedLayoutHelperB {
    public final InjectorContext injector;
    public final BoostDisclaimerFormatter disclaimerFormatter;
    public final GatekeeperStore gkStore;
    public final PendingRequestFactory configHelper;
    public final BoostPlacementHelper placementHelper;

    /**
     * gkStore comes before configHelper here, the reverse of BoostedLayoutHelper's constructor.
     */
    public BoostedLayoutHelperB(InjectorContext injector, BoostDisclaimerFormatter disclaimerFormatter, GatekeeperStore gkStore, PendingRequestFactory configHelper, BoostPlacementHelper placementHelper) {
        this.injector = injector;
        this.disclaimerFormatter = disclaimerFormatter;
        this.gkStore = gkStore;
        this.configHelper = configHelper;
        this.placementHelper = placementHelper;
    }
}
