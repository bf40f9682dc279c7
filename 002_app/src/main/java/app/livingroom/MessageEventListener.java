/*
 * Callback for each MessageEvent, implemented by SessionEventDispatcher and ThreadEventForwarder.
 */
package app.livingroom;

public interface MessageEventListener {
  void onEvent(MessageEvent event);
}
