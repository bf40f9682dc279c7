/*
 * Callback fired after an alert has finished hiding.
 */
package app.livingroom;

public interface AlertListener {
  void onHidden();
}
