package app.livingroom;

import android.graphics.drawable.GradientDrawable;

/** The pill's rounded background in one colour; the corner radius is set on it. */
public final class PillBackground extends GradientDrawable {
    public PillBackground(int color) {
        setColor(color);
    }
}
