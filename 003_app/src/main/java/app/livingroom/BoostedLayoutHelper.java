/*
 * Keeps an injector context and four helpers: a disclaimer formatter, a pending request factory, a
 * gatekeeper store and a placement helper. All are final fields set once by the constructor.
 */
package app.livingroom;

public final class BoostedLayoutHelper {
    public final InjectorContext injector;
    public final BoostDisclaimerFormatter disclaimerFormatter;
    public final PendingRequestFactory configHelper;
    public final GatekeeperStore gkStore;
    public final BoostPlacementHelper placementHelper;

    /**
     * configHelper comes before gkStore here, while BoostedLayoutHelperB takes them in the
     * opposite order.
     */
    public BoostedLayoutHelper(InjectorContext injector, BoostDisclaimerFormatter disclaimerFormatter, PendingRequestFactory configHelper, GatekeeperStore gkStore, BoostPlacementHelper placementHelper) {
        this.injector = injector;
        this.disclaimerFormatter = disclaimerFormatter;
        this.configHelper = configHelper;
        this.gkStore = gkStore;
        this.placementHelper = placementHelper;
    }
}
