package app.livingroom;

/**
 * Interface for notifying the caller that a picker is ready.
 */
public interface PickerReadyListener {
  /**
   * Carries no payload. Any state must come from the listener itself.
   */
  void onReady();
}
