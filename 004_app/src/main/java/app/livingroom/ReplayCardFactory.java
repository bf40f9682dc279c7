/*
 * Builds a styled Tooltip for replay prompts. It sets the body and nub backgrounds, body padding
 * and side margins, and a white title. A subtitle and a white-tinted icon are added only when
 * given. The caller supplies the strings, a dimension resource for the title size, an icon
 * resource and an offset in dp.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Preconditions;

public final class ReplayCardFactory {
  public static Tooltip createReplayCard(
      Context context, String title, Integer titleStyle, String subtitle, Integer icon, int arrowOffset) {
    Tooltip tooltip = new Tooltip(context);

    Drawable drawable = ColorResolver.getDrawable(context, 2132150685);
    // Each background drawable must resolve; checkNotNull throws NullPointerException when one is
    // missing.
    Preconditions.checkNotNull(drawable);
    tooltip.setBodyBackground(drawable);
    drawable = ColorResolver.getDrawable(context, 2132150686);
    Preconditions.checkNotNull(drawable);
    tooltip.bottomNubView.setImageDrawable(drawable);
    drawable = ColorResolver.getDrawable(context, 2132150687);
    Preconditions.checkNotNull(drawable);
    tooltip.topNubView.setImageDrawable(drawable);

    Resources resources = context.getResources();
    int leftPadding = resources.getDimensionPixelSize(2132082719);
    int topPadding = resources.getDimensionPixelSize(2132082745);
    int rightPadding = resources.getDimensionPixelSize(2132082719);
    int bottomPadding = resources.getDimensionPixelSize(2132082696);
    tooltip.bodyView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

    View findView = tooltip.contentView.findViewById(2131299050);
    if (findView != null) {
      FrameLayout.LayoutParams layoutParams =
          (FrameLayout.LayoutParams) findView.getLayoutParams();
      // arrowOffset is in dp and is converted to pixels for both side margins. The margins are set
      // only if that view is present.
      layoutParams.rightMargin = layoutParams.leftMargin = DensityUtil2.dpToPx(arrowOffset);
    }
    tooltip.setTimeout(-1);
    tooltip.setTitle(title);
    // titleStyle is read as a dimension resource id, so a null value fails on unboxing. Unit 0 is
    // TypedValue.COMPLEX_UNIT_PX, so the pixel size is applied as is.
    float titleSize = context.getResources().getDimensionPixelSize(titleStyle);
    tooltip.titleView.setTextSize(0, titleSize);
    // -1 is 0xFFFFFFFF, opaque white.
    tooltip.titleView.setTextColor(-1);
    Typeface titleTypeface = FontResolver.getTypeface(context, FontFamily.PRIMARY, 1, null);
    if (titleTypeface != null) {
      tooltip.titleView.setTypeface(titleTypeface);
    }

    // Without a subtitle the message view keeps its defaults.
    if (subtitle != null) {
      tooltip.setMessage(subtitle);
      tooltip.messageView.setTextColor(-1);
      float bodySize = context.getResources().getDimension(2132082711);
      tooltip.messageView.setTextSize(0, bodySize);
      Typeface bodyTypeface = FontResolver.getTypeface(context, FontFamily.PRIMARY, 0, null);
      if (bodyTypeface != null) {
        tooltip.messageView.setTypeface(bodyTypeface);
      }
    }

    if (icon != null) {
      // The icon gets the same white filter. The body is then capped at 24 dp in both directions,
      // rounded to pixels: 72 px at density 3.
      Drawable thumbnailDrawable = context.getResources().getDrawable(icon, null);
      thumbnailDrawable.setColorFilter(DrawableResolver.createColorFilter(-1));
      tooltip.setThumbnail(thumbnailDrawable);
      tooltip.setBodyMaxSize(Math.round(DensityUtil2.floatDpToPx(24.0f)), Math.round(DensityUtil2.floatDpToPx(24.0f)));
    }
    return tooltip;
  }
}
