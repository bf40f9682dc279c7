package app.livingroom;

/**
 * A part of the checkout screen that the purchase asks for.
 */
public enum CheckoutField {
    CHECKOUT_OPTIONS,
    COUPON_CODE,
    MAILING_ADDRESS,
    PAYMENT_METHOD
}
