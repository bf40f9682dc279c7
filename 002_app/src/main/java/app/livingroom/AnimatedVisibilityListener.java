/*
 * Callback fired once a child's visibility animation has finished.
 */
package app.livingroom;

public interface AnimatedVisibilityListener {
    void onChildVisibilityAnimated(AnimatedVisibilityLayout animatedVisibilityLayout, boolean visibleTarget);
}
