/*
 * Visibility callbacks in which only onVisibilityChanged must be implemented; the other six
 * default to doing nothing.
 */
package app.livingroom;

public interface VisibilityListener {
    void onVisibilityChanged(boolean z);

    default void onShown() {
    }

    default void onHidden() {
    }

    default void onVisible() {
    }

    default void onInvisible() {
    }

    default void onFocusedVisible() {
    }

    default void onUnfocusedVisible() {
    }
}
