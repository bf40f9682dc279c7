package app.livingroom;

/**
 * Where a dismissible view stands: at rest, animating, or dismissed.
 */
public enum DismissState {
    AT_REST,
    ANIMATING,
    DISMISSED
}
