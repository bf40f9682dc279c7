/*
 * Applies pinch scaling to a StickerView2, ignoring changes under 0.5%, clamping each step to
 * 0.8–1.2 and rejecting totals outside 0.5–5.0. It then rebuilds square bounds around the old
 * centre: size 100, scale 1.2 and centre (200,300) give Rect(140,240,260,360).
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.ScaleGestureDetector;

public final class StickerScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

  public final StickerView2 sticker;

  public StickerScaleListener(StickerView2 sticker) {
    this.sticker = sticker;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {

    double scaleFactor = (double)scaleGestureDetector.getScaleFactor();
    if (Math.abs(1.0 - scaleFactor) < 0.005) {
      return false;
    }

    scaleFactor = Math.max(0.8, Math.min(scaleFactor, 1.2));
    scaleFactor = sticker.stickerScale * scaleFactor;
    // Rejected steps leave scale and bounds unchanged and return false.
    if (scaleFactor > 5.0) {
      return false;
    }
    if (scaleFactor < 0.5) {
      return false;
    }

    sticker.stickerScale = scaleFactor;
    float centerX = sticker.stickerBounds.centerX();
    float centerY = sticker.stickerBounds.centerY();
    int newWidth = (int) (sticker.stickerSize * sticker.stickerScale);
    float halfWidth = newWidth >> 1;
    int left = (int) (centerX - halfWidth);
    int top = (int) (centerY - halfWidth);
    sticker.stickerBounds = new Rect(left, top, newWidth + left, newWidth + top);
    sticker.invalidate();

    return true;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
    return true;
  }
}
