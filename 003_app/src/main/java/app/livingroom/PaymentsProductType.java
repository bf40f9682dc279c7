package app.livingroom;

/**
 * The kind of product a checkout sells.
 */
public enum PaymentsProductType {
    EVENT_TICKETS
}
