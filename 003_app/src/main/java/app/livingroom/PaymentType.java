package app.livingroom;

/**
 * How an ad account pays: before the ads run or billed after.
 */
public enum PaymentType {
    PREPAY,
    POSTPAY
}
