package app.livingroom;

/**
 * Load start and finish are separate calls, so implementers see both ends of a load.
 */
public interface FormActionCallbacks {

  void onDismiss();

  void onBack();

  void onLoadStarted();

  void onLoadFinished();

  void onRetry();

  /** The form moved on to its next page. */
  default void onPageAdvanced() {
  }

  /** The page's answers did not pass validation, so the form stayed on it. */
  default void onValidationFailed() {
  }
}
