package app.livingroom;

/**
 * Adds to how a list row is shown, such as a badge or a divider; the row's component applies it.
 */
public interface ModelDecorator {
}
