package app.livingroom;

import android.graphics.drawable.GradientDrawable;

/**
 * How one button of a segmented control is drawn: its fill and the radii of its corners in dips
 * (top-left, top-right, bottom-right, bottom-left), so the outer corners of the control round.
 */
public final class SegmentedButtonStyle {
    public static final int ROUNDED_RADIUS = 24;

    public int color;
    public int[] cornerRadii = new int[4];

    public SegmentedButtonStyle(int color) {
        this.color = color;
    }

    public SegmentedButtonStyle withShape(ButtonShape shape) {
        int radius = shape == ButtonShape.ROUNDED ? ROUNDED_RADIUS : 0;
        cornerRadii = new int[]{radius, radius, radius, radius};
        return this;
    }

    public GradientDrawable createBackground(float density) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = cornerRadii[i] * density;
            radii[2 * i + 1] = cornerRadii[i] * density;
        }
        background.setCornerRadii(radii);
        return background;
    }
}
