/*
 * Draws a stroked baseline with a caret in its middle, sized to the bounds copied in
 * onBoundsChange. The paint's stroke width comes from its own dimension resource, and its color
 * comes from the same color token as the other chevron drawable.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ChevronStrokeDrawable extends Drawable {
  /**
   * Empty until the first bounds change, so an early draw collapses every line to the origin.
   */
  private final Rect bounds = new Rect();
  private Paint strokePaint;

  @Override
  public final void setAlpha(int i) {
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public final int getOpacity() {
    return 0;
  }

  // Draws a baseline along the bottom edge with a caret-shaped bump in the middle.
  @Override
  public final void draw(Canvas canvas) {
    int segment = this.bounds.height();

    // Each flat end gets half of what is left after the caret: width 60 and height 10 give (60 -
    // 20) >> 1 = 20. The shift rounds down, so with an odd remainder the last line ends one pixel
    // short of the right edge.
    int horizontalInset = (this.bounds.width() - (segment << 1)) >> 1;

    // With left 0, top 0 and bottom 10: horizontalTotal = 40 and verticalBase = 0, so the lines
    // run (0,10)-(20,10), (20,10)-(30,0), (30,0)-(40,10) and (40,10)-(60,10).
    int horizontalTotal = this.bounds.left + horizontalInset + segment + segment;

    int verticalBase = this.bounds.bottom - segment;
    canvas.drawLine(this.bounds.left, this.bounds.bottom,
        this.bounds.left + horizontalInset, this.bounds.bottom, this.strokePaint);
    canvas.drawLine(this.bounds.left + horizontalInset, this.bounds.bottom,
        horizontalTotal - segment, verticalBase, this.strokePaint);
    canvas.drawLine(horizontalTotal - segment, verticalBase,
        horizontalTotal, verticalBase + segment, this.strokePaint);
    canvas.drawLine(horizontalTotal, verticalBase + segment,
        horizontalTotal + horizontalInset, verticalBase + segment, this.strokePaint);
  }

  @Override
  public final void onBoundsChange(Rect rect) {
    this.bounds.set(rect);
  }

  public ChevronStrokeDrawable(Context context) {
    Paint paint = new Paint();
    this.strokePaint = paint;
    paint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth(context.getResources().getDimensionPixelSize(2132082720));
    this.strokePaint.setColor(ColorResolver2.getColor(context, ColorToken.MOBILE_WASH_FIX_ME));
  }
}
