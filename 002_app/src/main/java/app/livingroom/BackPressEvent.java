package app.livingroom;

/**
 * Sent to components and lifecycle listeners when the user presses Back.
 */
public final class BackPressEvent {
}
