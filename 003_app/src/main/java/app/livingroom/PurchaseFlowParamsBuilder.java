package app.livingroom;

/**
 * Collects the params of an in-app purchase flow: its logging, the product type it sells, where it
 * was started from and whether it shows a progress dialog while the store works.
 */
public final class PurchaseFlowParamsBuilder {
    public final PaymentsLoggingParams loggingParams;
    public final String productType;
    public String source;
    public boolean showProgress = true;

    public PurchaseFlowParamsBuilder(PaymentsLoggingParams loggingParams, String productType) {
        this.loggingParams = loggingParams;
        this.productType = productType;
    }
}
