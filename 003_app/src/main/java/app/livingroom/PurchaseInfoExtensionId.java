package app.livingroom;

/**
 * The kinds of purchase information a checkout can ask for beyond its main rows (the checkout
 * purchase info extensions). The checkout screens take a text from the buyer only for NOTES, the
 * seventh.
 */
public enum PurchaseInfoExtensionId {
    CHECKOUT_INFO,
    CHECKOUT_OPTIONS,
    COUPON_CODE,
    FREE_TRIAL,
    PAYMENT_METHOD,
    PRICE_AMOUNT_INPUT,
    NOTES,
    MEMO
}
