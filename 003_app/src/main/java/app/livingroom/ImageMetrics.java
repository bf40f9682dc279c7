package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * Writes a debug line for each image a component requests: the caller, the request id and the
 * source.
 */
public final class ImageMetrics {
  private static final String TAG = "ImageMetrics";

  private ImageMetrics() {
  }

  public static void log(CallerContext callerContext, long requestId, String sourceId) {
    Logger2.d(TAG, "Image request %d from %s: %s", requestId, callerContext, sourceId);
  }
}
