// Stand-in for Litho's Border: the outline drawn round a component, with rounded corners, a stroke
// width and a colour. It is built into a drawable that the component draws over its bounds.
package com.facebook.litho;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.yoga.YogaEdge;

public final class Border {
    private Border() {
    }

    public static Builder create(ComponentContext c) {
        return new Builder(c);
    }

    public static final class Builder {
        private final ComponentContext context;
        private float radiusPx;
        private int widthPx;
        private int color;

        Builder(ComponentContext context) {
            this.context = context;
        }

        public Builder radiusDip(float dips) {
            this.radiusPx = this.context.resources.dipsToPixels(dips);
            return this;
        }

        /** The stroke width; the drawable strokes all edges alike, so the last edge set wins. */
        public Builder widthDip(YogaEdge edge, float dips) {
            this.widthPx = this.context.resources.dipsToPixels(dips);
            return this;
        }

        public Builder color(YogaEdge edge, int color) {
            this.color = color;
            return this;
        }

        public Builder radiusPx(int pixels) {
            this.radiusPx = pixels;
            return this;
        }

        public Builder colorRes(YogaEdge edge, int resId) {
            return color(edge, this.context.resources.resolveColor(resId));
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(0);
            drawable.setCornerRadius(this.radiusPx);
            drawable.setStroke(this.widthPx, this.color);
            return drawable;
        }
    }
}
