/*
 * Holds the pin index carried between EventTicketSeatMapPinComponent instances.
 */
package app.livingroom;

public final class EventTicketSeatMapPinState implements SurveyModelHolder {
   public int index;
}
