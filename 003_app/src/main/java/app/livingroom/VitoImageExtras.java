package app.livingroom;

import android.net.Uri;

/**
 * Use to tag on the metadata needed to log about the controller / underlying image
 */
public final class VitoImageExtras {
  /**
   * Null until createImage or updateImage tags the controller.
   */
  public Uri uri;
}
