package app.livingroom;

import android.graphics.drawable.GradientDrawable;

/** A button's background: a rounded rectangle of one color, with an optional stroke. */
public final class ButtonBackground extends GradientDrawable {
    public ButtonBackground(float cornerRadius, int color) {
        setCornerRadius(cornerRadius);
        setColor(color);
    }

    /** Draws a stroke of width pixels in color around the shape. */
    public final void setStroke(int color, float width) {
        setStroke(Math.round(width), color);
    }
}
