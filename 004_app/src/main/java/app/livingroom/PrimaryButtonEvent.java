package app.livingroom;

/**
 * Posted when a results card is built with a primary button.
 */
public final class PrimaryButtonEvent {
}
