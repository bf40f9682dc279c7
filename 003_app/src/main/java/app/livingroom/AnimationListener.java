package app.livingroom;

/**
 * Told when a view animation started through ViewAnimator has finished.
 */
public interface AnimationListener {
    /** The view has finished animating out. */
    default void onDismissed() {
    }

    /** The view has finished animating in. */
    default void onSwitchAdvance() {
    }
}
