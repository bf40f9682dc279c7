/*
 * Called once when a reactions run ends, is skipped or cannot start.
 */
package app.livingroom;

public interface AnimationEndCallback {
    void onAnimationEnd();
}
