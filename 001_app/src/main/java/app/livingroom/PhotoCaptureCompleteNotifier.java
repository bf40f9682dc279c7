/*
 * Runnable that calls onCaptureComplete on the stored callback's listener.
 */
package app.livingroom;

public final class PhotoCaptureCompleteNotifier implements Runnable {
  public final PhotoCaptureCallback callback;

  public PhotoCaptureCompleteNotifier(PhotoCaptureCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.listener.onCaptureComplete();
  }
}
