/*
 * Draws a stroked outline sized to its bounds: a flat baseline with a 45-degree caret rising from
 * its middle. The constructor sets the paint's width and color from resources. onBoundsChange
 * copies each new bounds rect into a private Rect, and draw reads only that copy.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ChevronStrokeAltDrawable extends Drawable {
  /**
   * Starts as an empty Rect, so a draw before any bounds change puts every line at the origin.
   */
  private final Rect bounds = new Rect();
  private Paint strokePaint;

  @Override
  public final void setAlpha(int alpha) {
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public final int getOpacity() {
    // 0 is PixelFormat.UNKNOWN.
    return 0;
  }

  // Draws a baseline along the bottom edge with a caret-shaped bump in the middle.
  @Override
  public final void draw(Canvas canvas) {
    int availableHeight = this.bounds.height();
    int availableWidth = this.bounds.width();

    // gap is the length of each flat end: with width 100 and height 20, (100 - 40) >> 1 = 30,
    // which leaves 40 pixels for the caret.
    int gap = (availableWidth - (availableHeight << 1)) >> 1;

    // Traced with left 0 and bottom 20: centerX = 0 + 30 + 40 = 70 and centerY = 0, so the lines
    // run (0,20)-(30,20), (30,20)-(50,0), (50,0)-(70,20) and (70,20)-(100,20).
    int centerX = this.bounds.left + gap + availableHeight + availableHeight;
    int centerY = this.bounds.bottom - availableHeight;

    canvas.drawLine(this.bounds.left, this.bounds.bottom,
        this.bounds.left + gap, this.bounds.bottom, this.strokePaint);
    canvas.drawLine(this.bounds.left + gap, this.bounds.bottom,
        centerX - availableHeight, centerY, this.strokePaint);
    canvas.drawLine(centerX - availableHeight, centerY,
        centerX, centerY + availableHeight, this.strokePaint);
    canvas.drawLine(centerX, centerY + availableHeight,
        centerX + gap, centerY + availableHeight, this.strokePaint);
  }

  @Override
  public final void onBoundsChange(Rect rect) {
    this.bounds.set(rect);
  }

  public ChevronStrokeAltDrawable(Context context) {
    this.strokePaint = new Paint();
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth(context.getResources().getDimensionPixelSize(2132082722));
    this.strokePaint.setColor(ColorResolver2.getColor(context, ColorToken.MOBILE_WASH_FIX_ME));
  }
}
