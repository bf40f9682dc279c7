package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

/**
 * Builds a solid background shape in the color a theme attribute gives, or in the fallback color
 * when the theme has none. shapeType is a GradientDrawable shape, 0 a rectangle and 1 an oval.
 */
public final class ShapeBuilder {
    public final Context context;
    private final int color;
    public int shapeType;
    public float radiusTopLeft;
    public float radiusTopRight;
    public float radiusBottomRight;
    public float radiusBottomLeft;

    public ShapeBuilder(Context context, int colorAttr, int fallbackColorRes) {
        this.context = context;
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(colorAttr, value, true)) {
            this.color = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        } else {
            this.color = context.getColor(fallbackColorRes);
        }
    }

    public final Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(this.shapeType);
        drawable.setColor(this.color);
        if (this.shapeType == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadii(new float[]{this.radiusTopLeft, this.radiusTopLeft, this.radiusTopRight, this.radiusTopRight,
                    this.radiusBottomRight, this.radiusBottomRight, this.radiusBottomLeft, this.radiusBottomLeft});
        }
        return drawable;
    }
}
