package app.livingroom;

/**
 * The parts a checkout screen can ask for.
 */
public enum CheckoutComponentType {
    CONTACT_NAME,
    CONTACT_INFO,
    MAILING_ADDRESS,
    SHIPPING_OPTION,
    PAYMENT_METHOD,
    CHECKOUT_OPTIONS,
    COUPON_CODE,
    MEMO
}
