package app.livingroom;

/**
 * Collects the params of a native-template in-app purchase: the store's and the app's ids of the
 * product, whether buying is enabled, the product type and the kind of purchase.
 */
public final class PurchaseParamsBuilder {
    public String externalProductId;
    public String fbProductId;
    public boolean enabled;
    public String productType;
    public String purchaseType;
}
