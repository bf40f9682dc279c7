package app.livingroom;

/**
 * Receives the error of a failed operation.
 */
public interface ErrorCallback {

  /**
   * PlayNextErrorCallback implements this and only logs the failure.
   */
  void onError(Throwable t);
}
