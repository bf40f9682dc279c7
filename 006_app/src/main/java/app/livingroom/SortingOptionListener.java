/*
 * Receives the rebuilt TicketFilterState when a sorting option is chosen.
 */
package app.livingroom;

public interface SortingOptionListener extends CancelListener3 {
	void onOptionSelected(TicketFilterState newState);
}
