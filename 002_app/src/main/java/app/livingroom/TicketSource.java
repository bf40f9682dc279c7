/*
 * A ticket-selection callbacks type that adds no methods of its own.
 */
package app.livingroom;

public interface TicketSource extends TicketSelectionCallbacks {
}
