package app.livingroom;

/**
 * Receives the height of the part of the screen that lies below the visible window frame.
 */
public interface KeyboardHeightCallback {
  /**
   * Fired when a layout pass finds part of the screen hidden at the bottom.
   *
   * @param height The hidden height in pixels.
   */
  void onKeyboardHeightChanged(int height);
}
