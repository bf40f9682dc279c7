package app.livingroom;

/**
 * Which server call a checkout sends its changes with.
 */
public enum CheckoutApiType {
    UPDATE_CHECKOUT_API
}
