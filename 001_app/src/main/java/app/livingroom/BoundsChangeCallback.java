package app.livingroom;

/**
 * The listener a LayoutBoundsHolder keeps for changes of its bounds.
 */
public final class BoundsChangeCallback {
}
