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
}
