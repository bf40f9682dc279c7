/*
 * Callback for when the non-interruptive card's visibility changes.
 */
package app.livingroom;

public interface AdBreakStateListener2 {
  void onVisibilityChanged(boolean isVisible);
}
