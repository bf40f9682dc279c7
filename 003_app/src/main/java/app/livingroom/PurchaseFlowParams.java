package app.livingroom;

/**
 * The params an in-app purchase controller is started with.
 */
public final class PurchaseFlowParams {
    public final PaymentsLoggingParams loggingParams;
    public final String productType;
    /** Where the flow was started from; analytics events carry it. Defaults to the product type. */
    public final String source;
    public final boolean showProgress;

    public PurchaseFlowParams(PurchaseFlowParamsBuilder builder) {
        this.loggingParams = builder.loggingParams;
        this.productType = builder.productType;
        this.source = builder.source != null ? builder.source : builder.productType;
        this.showProgress = builder.showProgress;
    }

    public static PurchaseFlowParamsBuilder newBuilder(PaymentsLoggingParams loggingParams, String productType) {
        return new PurchaseFlowParamsBuilder(loggingParams, productType);
    }
}
