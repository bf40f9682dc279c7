package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * A rounded corner rectangle that draws a stroke with a transparent middle.
 */
public final class RoundedStrokeDrawable3 extends GradientDrawable {

  /**
   * Per GradientDrawable, strokeWidth and roundingRadius are both in pixels, not dp.
   */
  public RoundedStrokeDrawable3(Context context, float roundingRadius, int strokeWidth) {
    setShape(RECTANGLE);
    setCornerRadius(roundingRadius);

    setStroke(
        strokeWidth,
        ColorResolver.resolve(context, 2131100106));

    setColor(Color.TRANSPARENT);
  }
}
