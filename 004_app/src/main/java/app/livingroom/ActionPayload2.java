package app.livingroom;

/**
 * Tells the owner of a warning screen that its content was covered or uncovered, so it lays the
 * screen out again. It carries no data.
 */
public final class ActionPayload2 implements Event {
}
