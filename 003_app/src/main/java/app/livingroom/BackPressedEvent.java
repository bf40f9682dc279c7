package app.livingroom;

/** Asks the objective activity to handle a back press as if the user had pressed back. */
public final class BackPressedEvent implements Event {
}
