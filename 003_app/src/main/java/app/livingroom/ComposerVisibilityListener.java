package app.livingroom;

/**
 * A composer controller that is told when the composer shows or hides its controls.
 */
public interface ComposerVisibilityListener {
    default void onVisibilityChanged(int visibility) {
    }
}
