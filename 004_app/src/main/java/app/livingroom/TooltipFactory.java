/*
 * Builds a styled Tooltip. It sets the body background and padding, the top and bottom nub images,
 * timeout, touch behavior and the title's size, color and font. It also has a threshold helper
 * that decides whether a tooltip goes above its anchor.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class TooltipFactory {
  static {
    DensityUtil2.dpToPx(24.0f);
    DensityUtil2.dpToPx(1.0f);
  }

  public TooltipFactory() {}

  public static Tooltip createTooltip(Context ctx, int layout, int bottomDrawableRef, CharSequence title) {
    Tooltip tooltip = new Tooltip(ctx, 1, layout);
    tooltip.setBodyBackground(ColorResolver.resolveDrawable(ctx, bottomDrawableRef));
    Resources res = ctx.getResources();
    // Dimensions come back as float pixels and are rounded to whole pixels, so 12.6 becomes 13.
    int horizontalPadding = Math.round(res.getDimension(2132082719));
    int verticalPadding = Math.round(res.getDimension(2132082690));
    tooltip.bodyView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, horizontalPadding);
    Drawable bottomDrawable = ColorResolver.resolveDrawable(ctx, 2132151102);
    tooltip.bottomNubView.setImageDrawable(bottomDrawable);
    Drawable topDrawable = ColorResolver.resolveDrawable(ctx, 2132151101);
    tooltip.topNubView.setImageDrawable(topDrawable);
    tooltip.setTimeout(-1);
    // Touches outside the popup are allowed while the tooltip is also touch-modal.
    tooltip.outsideTouchable= true;
    tooltip.setTouchModal(true);
    tooltip.setTitle(title);
    float textSize = ctx.getResources().getDimension(2132082711);
    // getDimension already returns pixels, so a scaled unit
    // would scale the size twice.
    tooltip.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    tooltip.titleView.setTextColor(Color.BLACK);
    // When the resolver returns null, the title keeps its default typeface.
    Typeface typeface = FontResolver.resolve(ctx, FontFamily.DEFAULT_FAMILY, 2, null);
    if (typeface != null) {
      tooltip.titleView.setTypeface(typeface);
    }
    return tooltip;
  }

  /**
   * Returns true for any rating of 0.3 or more: 0.3 gives true and 0.29 gives false. NaN also
   * gives true, because NaN < 0.3 is false.
   */
  public static boolean isTooltipShowAbove(double rating) {
    return rating < 0.3 ? false : true;
  }
}
