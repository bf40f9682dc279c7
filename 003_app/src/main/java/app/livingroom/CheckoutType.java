package app.livingroom;

/**
 * The kind of purchase a checkout screen runs.
 */
public enum CheckoutType {
    EVENT_TICKETING
}
