/*
 * Pinch handler for a StickerView. It registers a ZOOM gesture, scales the child within 0.8 to
 * 1.2, and removes ZOOM when the pinch ends.
 */
package app.livingroom;

import android.view.ScaleGestureDetector;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
  public final StickerView owner;

  public ScaleListener(StickerView owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
    StickerView.addGesture(owner, GestureState.ZOOM);
    owner.isZooming = true;
    return true;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
    final float delta = 0.20f;
    float scale = owner.scale * scaleGestureDetector.getScaleFactor();
    // For example, a scale of 1.15 times a factor of 1.1 gives 1.265, which is clamped to 1.2.
    scale = Math.max(1 - delta, Math.min(scale, 1 + delta));
    // Changes under 0.01 are dropped, not accumulated, because the next event multiplies the
    // unchanged stored scale.
    if (Math.abs(owner.scale - scale) >= 0.01f) {
      owner.scale = scale;
      owner.stickerView.setScaleX(scale);
      owner.stickerView.setScaleY(scale);
    }
    return true;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    StickerView.removeGesture(owner, GestureState.ZOOM);
  }
}
