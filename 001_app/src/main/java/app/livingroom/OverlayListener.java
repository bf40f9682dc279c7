package app.livingroom;

/**
 * An overlay drawn over a video player; it hears when the player shows or hides it.
 */
public interface OverlayListener {
}
