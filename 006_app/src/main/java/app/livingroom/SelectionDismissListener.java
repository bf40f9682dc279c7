package app.livingroom;

/**
 * Callback with a single no-argument onDismiss method for implementers.
 */
public interface SelectionDismissListener {
  void onDismiss();
}
