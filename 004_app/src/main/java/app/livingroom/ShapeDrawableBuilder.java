/*
 * Collects fill, stroke and corner settings into a ShapeDrawable and turns it into a
 * GradientDrawable rectangle. A rounded builder with no corner radius set makes a pill, whose
 * radius is worked out again each time the bounds change.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a rounded-rectangle background drawable from a ShapeDrawable. The shape is made on the
 * first write (ensureShape). A border builder draws a 1px outline unless told otherwise; the
 * inside stays clear until a fill colour is set.
 */
public final class ShapeDrawableBuilder {
    public final Context context;
    private final boolean rounded;
    private final boolean border;
    public ShapeDrawable shape;

    public ShapeDrawableBuilder(Context context, boolean rounded, boolean border) {
        this.context = context;
        this.rounded = rounded;
        this.border = border;
    }

    /**
     * Every setter and build call this first, so a border builder's default stroke is in place
     * before any value is written; a later setStrokeWidth replaces that default.
     */
    public static void ensureShape(ShapeDrawableBuilder builder) {
        if (builder.shape == null) {
            builder.shape = new ShapeDrawable();
            if (builder.border) {
                builder.shape.strokeWidth = 1.0f;
            }
        }
    }

    public ShapeDrawableBuilder setFillColor(int color) {
        ensureShape(this);
        this.shape.fillColor = color;
        return this;
    }

    public ShapeDrawableBuilder setCornerRadius(float radius) {
        ensureShape(this);
        this.shape.cornerRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColorRes(int colorRes) {
        ensureShape(this);
        this.shape.strokeColor = this.context.getColor(colorRes);
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(float width) {
        ensureShape(this);
        this.shape.strokeWidth = width;
        return this;
    }

    public Drawable build() {
        ensureShape(this);
        final ShapeDrawable spec = this.shape;
        // The radius stays negative only until setCornerRadius is called. A radius of zero set
        // explicitly is not a pill and draws square corners.
        final boolean pill = this.rounded && spec.cornerRadius < 0.0f;
        GradientDrawable drawable = new GradientDrawable() {
            @Override
            protected void onBoundsChange(Rect bounds) {
                super.onBoundsChange(bounds);
                if (pill) {
                    // The radius is half the shorter side, so 200x48 bounds give 24 and the ends
                    // become full semicircles.
                    setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2.0f);
                }
            }
        };
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(spec.fillColor);
        if (spec.cornerRadius > 0.0f) {
            drawable.setCornerRadius(spec.cornerRadius);
        }
        if (spec.strokeWidth > 0.0f) {
            // The stroke width is rounded to whole pixels, so 1.5 becomes 2; a width of zero draws
            // no outline.
            drawable.setStroke(Math.round(spec.strokeWidth), spec.strokeColor);
        }
        return drawable;
    }
}
