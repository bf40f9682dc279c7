/*
 * Holds the disclaimer formatter, gatekeeper store, pending request factory and placement helper,
 * without any injector context.
 */
package app.livingroom;

public final class BoostedLayoutHelperC {
    public final BoostDisclaimerFormatter disclaimerFormatter;
    public final GatekeeperStore gkStore;
    public final PendingRequestFactory configHelper;
    public final BoostPlacementHelper placementHelper;

    /**
     * Takes the same argument order as BoostedLayoutHelperB without its leading injector.
     */
    public BoostedLayoutHelperC(BoostDisclaimerFormatter disclaimerFormatter, GatekeeperStore gkStore, PendingRequestFactory configHelper, BoostPlacementHelper placementHelper) {
        this.disclaimerFormatter = disclaimerFormatter;
        this.gkStore = gkStore;
        this.configHelper = configHelper;
        this.placementHelper = placementHelper;
    }
}
