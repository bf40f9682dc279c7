package app.livingroom;

/**
 * The tip shown after a shop's first product is created: only a shop whose catalog was empty is
 * eligible. nuxManager hands out the tip's interstitial controller.
 */
public final class ProductNuxController {
    public final boolean nuxEligible;
    public final ProviderFactory nuxManager;

    public ProductNuxController(boolean hasEmptyCatalog, ProviderFactory nuxManager) {
        this.nuxEligible = hasEmptyCatalog;
        this.nuxManager = nuxManager;
    }
}
