package app.livingroom;

/**
 * Listens to one day of a calendar screen; the calendar model keeps its listeners by the day's
 * timestamp.
 */
public interface CalendarListener {
}
