package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Constructs drawables from themed attributes.
 */
public final class ThemeAttrDrawableFactory {

  /**
   * Creates a background consisting of a rounded rectangle filled with the themed
   * color indicated by the themedAttrResId parameter, or null if the attribute is not set.
   */
  public static Drawable createThemedBackground(Context context, int themedAttrResId) {

    TypedValue typedValue = new TypedValue();
    Resources.Theme theme = context.getTheme();
    // With resolveRefs true, references are followed to the end. TYPE_NULL means the theme leaves
    // the attribute unset.
    theme.resolveAttribute(themedAttrResId, typedValue, true);
    if (typedValue.type == TypedValue.TYPE_NULL) {
      return null;
    }

    // The color is read through resourceId, so the attribute should point to a color resource. An
    // inline color value carries no resource id.
    int color = ColorResolver.resolve(context, typedValue.resourceId);
    RoundedStrokeDrawable2 backgroundDrawable = new RoundedStrokeDrawable2();
    backgroundDrawable.shape.setColor(color);
    Resources res = context.getResources();
    // The radius must be set before applyCornerRadii, otherwise the shape stays an oval.
    int radius = res.getDimensionPixelOffset(R.dimen.space_0_25x);
    backgroundDrawable.cornerRadius = radius;
    RoundedStrokeDrawable2.applyCornerRadii(backgroundDrawable);
    return backgroundDrawable;
  }
}
