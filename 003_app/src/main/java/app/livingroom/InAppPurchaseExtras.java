package app.livingroom;

/**
 * The intent extras of the in-app purchase screens.
 */
public final class InAppPurchaseExtras {
    /** The purchase params (NTIAPPurchaseParams) of the product to buy. */
    public static final String PURCHASE_PARAMS = "purchase_params";

    private InAppPurchaseExtras() {
    }
}
