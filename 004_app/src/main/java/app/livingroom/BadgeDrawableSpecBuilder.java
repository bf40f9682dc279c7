package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds one background layer of a badge: a shape with rounded corners of the given size, filled
 * with a colour or drawn as a ring of it.
 */
public final class BadgeDrawableSpecBuilder {
    private static final float RING_WIDTH_DIP = 1.0F;

    private final Context context;
    private final boolean filled;
    private float cornerRadiusPx;
    private int color;

    BadgeDrawableSpecBuilder(Context context, boolean filled) {
        this.context = context;
        this.filled = filled;
    }

    public BadgeDrawableSpecBuilder sizeDip(float dips) {
        this.cornerRadiusPx = dips * context.getResources().getDisplayMetrics().density;
        return this;
    }

    /** The colour of the colour resource colorRes. */
    public BadgeDrawableSpecBuilder colorAttr(int colorRes) {
        this.color = context.getColor(colorRes);
        return this;
    }

    /** The colour itself, as an ARGB value. */
    public BadgeDrawableSpecBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadiusPx);
        if (filled) {
            drawable.setColor(color);
        } else {
            drawable.setColor(0);
            drawable.setStroke(Math.round(RING_WIDTH_DIP * context.getResources().getDisplayMetrics().density), color);
        }
        return drawable;
    }
}
