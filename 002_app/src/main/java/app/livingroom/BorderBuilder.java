/*
 * Collects four edge widths, four colours and a radius in mutable fields, then passes them to
 * Border's constructor, which copies the arrays, so one builder can build several borders. Dip
 * values become pixels using the display density of the context's resources, or of the system
 * resources when no context is given. edgesOf maps each YogaEdge to the slots it sets, and every
 * setter returns the builder for chaining. The alias methods all forward to widthPx, widthDip,
 * color, colorRes or radiusDip.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * Builds a Border edge by edge: an int width is in pixels and a float one in dips, a colour is an
 * ARGB value or a colour resource, and the corner radius is in dips. ALL sets the four edges,
 * HORIZONTAL the left and right, VERTICAL the top and bottom; START and END are left and right.
 */
public final class BorderBuilder {
    private final ComponentContext context;
    private final float density;
    /**
     * Indexed left, top, right, bottom, matching Border's arrays. Unset widths stay 0, which
     * Border draws as no edge, and unset colours stay 0.
     */
    private final int[] edgeWidths = new int[4];
    private final int[] edgeColors = new int[4];
    private float radius;

    public BorderBuilder(ComponentContext context) {
        this.context = context;
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        this.density = resources.getDisplayMetrics().density;
    }

    /**
     * Any edge other than the six named ones, ALL among them, falls to the default and sets all
     * four slots.
     */
    private static int[] edgesOf(YogaEdge edge) {
        switch (edge) {
            case LEFT:
            case START:
                return new int[]{0};
            case TOP:
                return new int[]{1};
            case RIGHT:
            case END:
                return new int[]{2};
            case BOTTOM:
                return new int[]{3};
            case HORIZONTAL:
                return new int[]{0, 2};
            case VERTICAL:
                return new int[]{1, 3};
            default:
                return new int[]{0, 1, 2, 3};
        }
    }

    private int dipsToPixels(float dips) {
        // Rounds to the nearest pixel: 1.5 dip at density 2.0 gives 3 px, while 0.3 dip at density
        // 1.0 gives 0 and so no edge.
        return Math.round(dips * density);
    }

    public BorderBuilder widthPx(YogaEdge edge, int widthPx) {
        for (int i : edgesOf(edge)) {
            edgeWidths[i] = widthPx;
        }
        return this;
    }

    public BorderBuilder widthDip(YogaEdge edge, float widthDip) {
        return widthPx(edge, dipsToPixels(widthDip));
    }

    public BorderBuilder color(YogaEdge edge, int color) {
        for (int i : edgesOf(edge)) {
            edgeColors[i] = color;
        }
        return this;
    }

    public BorderBuilder colorRes(YogaEdge edge, int colorRes) {
        // Without a context the colour is looked up in the system resources, which hold only the
        // framework's colour ids.
        return color(edge, context != null ? context.getColor(colorRes) : Resources.getSystem().getColor(colorRes, null));
    }

    public BorderBuilder radiusDip(float radiusDip) {
        // The radius is stored as whole pixels even though Border takes a float: 2.2 dip at
        // density 1.0 becomes 2.0.
        this.radius = dipsToPixels(radiusDip);
        return this;
    }

    public Border build() {
        return new Border(edgeWidths, edgeColors, radius);
    }

    // The other names the components use for the same settings.

    public BorderBuilder setWidth(YogaEdge edge, int widthPx) {
        return widthPx(edge, widthPx);
    }

    /**
     * Overloads the int version, so an int argument is taken as pixels and a float as dips: on a
     * density-2.0 screen, 2 gives 2 px and 2f gives 4 px.
     */
    public BorderBuilder setWidth(YogaEdge edge, float widthDip) {
        return widthDip(edge, widthDip);
    }

    public BorderBuilder setEdgeWidth(YogaEdge edge, float widthDip) {
        return widthDip(edge, widthDip);
    }

    public BorderBuilder setBorderWidth(YogaEdge edge, float widthDip) {
        return widthDip(edge, widthDip);
    }

    public BorderBuilder borderWidthDip(YogaEdge edge, float widthDip) {
        return widthDip(edge, widthDip);
    }

    public BorderBuilder setColor(YogaEdge edge, int color) {
        return color(edge, color);
    }

    public BorderBuilder setBorderColor(YogaEdge edge, int color) {
        return color(edge, color);
    }

    public BorderBuilder borderColorPx(YogaEdge edge, int color) {
        return color(edge, color);
    }

    public BorderBuilder setColorRes(YogaEdge edge, int colorRes) {
        return colorRes(edge, colorRes);
    }

    public BorderBuilder A06(YogaEdge edge, float widthDip) {
        return widthDip(edge, widthDip);
    }

    public BorderBuilder A08(YogaEdge edge, int colorRes) {
        return colorRes(edge, colorRes);
    }

    public Border A01() {
        return build();
    }

    public BorderBuilder setRadius(float radiusDip) {
        return radiusDip(radiusDip);
    }
}
