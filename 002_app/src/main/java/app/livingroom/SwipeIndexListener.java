package app.livingroom;

/**
 * Listener that receives the current index as an int.
 */
public interface SwipeIndexListener {
  /**
   * @param index Current index
   */
  void onIndexChanged(int index);
}
