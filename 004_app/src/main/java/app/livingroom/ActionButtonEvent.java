package app.livingroom;

/**
 * Posted when the viewer taps the action button of the results pages.
 */
public final class ActionButtonEvent {
}
