package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * Writes a debug line for each image a component requests: the caller, the request id and the
 * source. An instance holds how one image of an article loaded, for the article's image logging.
 */
public final class ImageMetrics {
  private static final String TAG = "ImageMetrics";

  public int width;
  public int height;
  public boolean expandsOnClick;
  public boolean userClickedToExpand;
  /** How long the image was in the viewport before its intermediate, then its final, image showed, in ms. */
  public long intermediateImageDelay;
  public long finalImageDelay;
  public Object trackedValue;
  public boolean supportsScreenResolution;
  public boolean supportsFullResolution;

  public ImageMetrics() {
  }

  public static void log(CallerContext callerContext, long requestId, String sourceId) {
    Logger2.d(TAG, "Image request %d from %s: %s", requestId, callerContext, sourceId);
  }
}
