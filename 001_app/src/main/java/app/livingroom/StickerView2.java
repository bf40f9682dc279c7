/*
 * Draws one drawable sticker under a FrameLayout's children and holds the state that gestures
 * change: square bounds of side stickerSize times stickerScale, a rotation in degrees and the
 * scale. The constructor wires scroll, scale and rotate detectors plus a StickerTouchListener that
 * forwards touches to them. The listeners write back into these fields and invalidate, and
 * dispatchDraw paints from them.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

public final class StickerView2 extends FrameLayout {

  public Drawable stickerDrawable;
  public int stickerSize;
  public Rect stickerBounds;
  public float stickerRotation;
  public double stickerScale;

  public GestureDetector gestureDetector;
  public ScaleGestureDetector scaleGestureDetector;
  public RotateGestureDetector rotateGestureDetector;

  public StickerView2(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    this.stickerDrawable = null;
    this.stickerSize = 0;
    this.stickerBounds = new Rect();
    this.stickerRotation = 0f;
    this.stickerScale = 1.0;

    this.gestureDetector = new GestureDetector(context, new StickerScrollListener(this));
    this.scaleGestureDetector = new ScaleGestureDetector(context, new StickerScaleListener(this));
    this.rotateGestureDetector = new RotateGestureDetector(context, new StickerTapListener(this));
    setOnTouchListener(new StickerTouchListener(this));
  }

  @Override
  public final void dispatchDraw(Canvas canvas) {
    if (stickerDrawable != null) {
      canvas.save();
      // save and restore confine the rotation to the sticker, so the children drawn by super
      // afterwards are unrotated and appear above it.
      stickerDrawable.setBounds(stickerBounds);
      if (stickerRotation != 0f) {
        canvas.rotate(stickerRotation, stickerBounds.centerX(), stickerBounds.centerY());
      }
      stickerDrawable.draw(canvas);
      canvas.restore();
    }
    super.dispatchDraw(canvas);
  }

  public int getStickerRotation() {
    return Math.round(stickerRotation);
  }

  public int getStickerXPositionPercentage() {
    // Results are truncated integers and need a laid-out view, since a zero width throws
    // ArithmeticException; left 270 in width 1080 gives 25.
    return (int) (stickerBounds.left * 100f) / getWidth();
  }

  public int getStickerXSizePercentage() {
    return (int) (stickerBounds.width() * 100f) / getWidth();
  }

  public int getStickerYPositionPercentage() {
    return (int) (stickerBounds.top * 100f) / getHeight();
  }

  public int getStickerYSizePercentage() {
    return (int) (stickerBounds.height() * 100f) / getHeight();
  }

  public void setSelectedItemTranslationX(float f) {
    int i = (int) f;
    int j = (int) (stickerSize * stickerScale);
    // Both setters rebuild square bounds from stickerSize * stickerScale, so a scale set elsewhere
    // is picked up; the Y setter reuses the current left.
    stickerBounds = new Rect(i, stickerBounds.top, i + j, stickerBounds.top + j);
  }

  public void setSelectedItemTranslationY(float f) {
    int i = stickerBounds.left;
    int j = (int) f;
    int k = (int) (stickerSize * stickerScale);
    stickerBounds = new Rect(i, j, i + k, j + k);
  }

  public void setStickerAttributes(Drawable drawable, int size, Rect viewClip) {
    stickerDrawable = drawable;
    stickerSize = size;
    // Centres the sticker in the clip by mutating the existing Rect, leaving scale and rotation as
    // they were; clip 1080x1920 and size 200 give (440,860,640,1060).
    stickerBounds.left = (viewClip.width() >> 1) - (stickerSize >> 1);
    stickerBounds.top = (viewClip.height() >> 1) - (stickerSize >> 1);
    stickerBounds.right = (viewClip.width() >> 1) + (stickerSize >> 1);
    stickerBounds.bottom = (viewClip.height() >> 1) + (stickerSize >> 1);
  }
}
