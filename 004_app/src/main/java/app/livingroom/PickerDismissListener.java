package app.livingroom;

/**
 * Listener for sticker picker dismissal
 */
public interface PickerDismissListener {
  /**
   * Carries no payload. Any state must come from the listener itself.
   */
  void onDismiss();
}
