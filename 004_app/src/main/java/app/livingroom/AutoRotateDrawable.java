/*
 * Wraps a drawable and spins it around its bounds' centre. Each draw rotates the canvas, draws the
 * wrapped drawable and schedules run 20 ms later. Run advances the angle and invalidates, which
 * triggers the next draw. The scheduled flag keeps at most one callback pending.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.SystemClock;

import com.google.common.base.Preconditions;

public final class AutoRotateDrawable extends DrawableWrapper implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.drawee.drawable.AutoRotateDrawable";

  private boolean clockwise;
  public float rotationDegrees = 0;
  public int rotationSpeed;
  public boolean scheduled = false;

  public AutoRotateDrawable(Drawable drawable, int rotationSpeed) {
    this(drawable, rotationSpeed, true);
  }

  private AutoRotateDrawable(Drawable drawable, int rotationSpeed, boolean clockwise) {
    super(Preconditions.checkNotNull(drawable));
    this.rotationSpeed = rotationSpeed;
    this.clockwise = clockwise;
  }

  @Override
  public void draw(Canvas canvas) {
    int restoreCount = canvas.save();
    Rect bounds = getBounds();
    // The pivot is the centre of the bounds: for bounds 0..100 by 0..100 it is (50, 50).
    // Counter-clockwise mode turns by 360 minus the angle.
    canvas.rotate(
        !clockwise ? 360.0F - rotationDegrees : rotationDegrees,
        (bounds.right - bounds.left >> 1) + bounds.left,
        bounds.top + (bounds.bottom - bounds.top >> 1));
    // draw the wrapped drawable within the rotated canvas
    super.draw(canvas);
    canvas.restoreToCount(restoreCount);

    // A pending callback is never doubled; run clears the flag so the next draw can schedule
    // again.
    if (!scheduled) {
      scheduled = true;
      scheduleSelf(this, SystemClock.uptimeMillis() + 20L);
    }
  }

  @Override
  public void run() {
    scheduled = false;
    // The step is the share of one turn covered in 20 ms, cut to whole degrees: with rotationSpeed
    // 1000 it is 20/1000*360 = 7.2, so 7 degrees.
    rotationDegrees += (float) (int) (20.0F / rotationSpeed * 360.0F);
    invalidateSelf();
  }

  public Drawable Afr() {
    Drawable.ConstantState state = getDrawable().getConstantState();
    // When the wrapped drawable has no constant state, null reaches checkNotNull in the
    // constructor, which throws NullPointerException.
    Drawable copiedDrawable = state != null ? state.newDrawable() : null;
    return new AutoRotateDrawable(copiedDrawable, rotationSpeed, clockwise);
  }
}
