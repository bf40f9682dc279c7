package app.livingroom;

/** Asks the objective activity to refresh, showing its no-connection view. */
public final class RefreshObjectiveEvent implements Event {
}
