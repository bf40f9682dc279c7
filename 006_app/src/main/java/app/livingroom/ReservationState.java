package app.livingroom;

/**
 * The steps of a ticket purchase, in the order the flow passes them; ERROR and EXPIRED end it.
 */
public enum ReservationState {
    FETCH,
    SELECT,
    RESERVING,
    RESERVED,
    CHECKOUT,
    BUYING,
    EXPIRED,
    ERROR
}
