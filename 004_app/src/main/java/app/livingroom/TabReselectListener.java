/*
 * Implemented by tab fragments that respond when their already-selected tab is tapped again.
 */
package app.livingroom;

public interface TabReselectListener {

  void onReselected();
}
