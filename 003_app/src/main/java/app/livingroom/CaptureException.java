/*
 * Unchecked exception that pairs its message with the CaptureErrorCode naming the failure
 * category.
 */
package app.livingroom;

public final class CaptureException extends RuntimeException {
  public final CaptureErrorCode mErrorCode;

  public CaptureException(String message, CaptureErrorCode errorCode) {
    super(message);
    this.mErrorCode = errorCode;
  }

}
