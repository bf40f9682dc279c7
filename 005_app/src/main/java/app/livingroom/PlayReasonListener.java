/*
 * Receives a view's new play reason each time it changes.
 */
package app.livingroom;

public interface PlayReasonListener {
  void onPlayReasonChanged(PlayReason playReason);
}
