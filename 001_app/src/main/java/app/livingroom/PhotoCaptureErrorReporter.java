/*
 * Runnable that reports a capture failure to the callback's listener, wrapping the stored
 * throwable in a BaseCameraException with a fixed message.
 */
package app.livingroom;

public final class PhotoCaptureErrorReporter implements Runnable {
  public final PhotoCaptureCallback callback;
  public final Throwable error;

  public PhotoCaptureErrorReporter(PhotoCaptureCallback callback, Throwable error) {
    this.callback = callback;
    this.error = error;
  }

  @Override
  public void run() {
    callback.listener.onCaptureError(
        new BaseCameraException(
            "Failed to capture using PhotoOutput",
            error));
  }
}
