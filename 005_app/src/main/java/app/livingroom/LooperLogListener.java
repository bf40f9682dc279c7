package app.livingroom;

/**
 * Listener interface which is notified of incoming log messages from a
 * Looper thread.
 */
public interface LooperLogListener {
  /**
   * Called when a log message has been received from the Looper.
   *
   * @param msg the Looper log message.
   */
  public void onMessage(String msg);
}
