package app.livingroom;

import com.facebook.litho.ComponentContext;

import com.facebook.litho.drawable.ComparableDrawable;

/**
 * The border and background of a border box. Edge arrays are in left, top, right, bottom order;
 * corner radii in top-left, top-right, bottom-right, bottom-left order, in pixels.
 */
public final class BorderHelper {
    private BorderHelper() {
    }

    /** Draws the edges over the layout, rounded by its largest corner radius. */
    public static void applyBorder(ComponentContext c, LayoutBuilder2 layout, int[] colors, int[] widths, int[] radii) {
        int radius = 0;
        for (int r : radii) {
            radius = Math.max(radius, r);
        }
        layout.border(new Border(widths, colors, radius));
    }

    /** A fill with the corners and stroke; null when it would draw nothing. */
    public static ComparableDrawable createBackground(int fillColor, int[] radii, int strokeColor, int strokeWidth) {
        if (fillColor == 0 && (strokeColor == 0 || strokeWidth == 0)) {
            return null;
        }
        GradientDrawableWrapper background = new GradientDrawableWrapper();
        background.setSolidColor(fillColor);
        if (radii != null) {
            float[] cornerRadii = new float[8];
            for (int i = 0; i < 4; i++) {
                cornerRadii[2 * i] = radii[i];
                cornerRadii[2 * i + 1] = radii[i];
            }
            background.cornerRadii = cornerRadii;
            background.getDrawable().setCornerRadii(cornerRadii);
        }
        if (strokeColor != 0 && strokeWidth != 0) {
            background.strokeColor = strokeColor;
            background.strokeWidth = strokeWidth;
            background.getDrawable().setStroke(strokeWidth, strokeColor);
        }
        return background;
    }
}
