/*
 * Drags the sticker in a StickerView2 from scroll gestures, moving its bounds opposite to the
 * scroll distance while keeping the sticker's centre inside the view.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class StickerScrollListener extends GestureDetector.SimpleOnGestureListener {

  public final StickerView2 stickerView;

  public StickerScrollListener(StickerView2 stickerView) {
    this.stickerView = stickerView;
  }

  @Override
  public final boolean onScroll(MotionEvent warteWas1, MotionEvent warteWas2, float dx, float dy) {

    Rect bounds = stickerView.stickerBounds;
    float translatedX = bounds.left - dx;
    float translatedY = bounds.top - dy;
    float stickerHalfWidth = bounds.width() >> 1;
    float stickerHalfHeight = stickerView.stickerBounds.height() >> 1;
    // Clamping left to [-halfWidth, viewWidth - halfWidth] keeps the centre within [0, viewWidth];
    // width 1000 and a 200 sticker allow left from -100 to 900.
    float boundedX = Math.max(-stickerHalfWidth, Math.min(translatedX, stickerView.getWidth() - stickerHalfWidth));
    float boundedY = Math.max(-stickerHalfHeight, Math.min(translatedY, stickerView.getHeight() - stickerHalfHeight));

    // X must be set first, because the Y setter reads left from the bounds the X setter just
    // rebuilt.
    stickerView.setSelectedItemTranslationX(boundedX);
    stickerView.setSelectedItemTranslationY(boundedY);
    stickerView.invalidate();

    return true;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
    return true;
  }
}
