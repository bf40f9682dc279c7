/*
 * Enum with a single constant, FETCH_TICKET_SKUS, naming the ticket SKU fetch.
 */
package app.livingroom;

public enum TicketSkuFetchType {
    FETCH_TICKET_SKUS
}
