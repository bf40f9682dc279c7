package app.livingroom;

import android.graphics.drawable.GradientDrawable;

/** A background that fades between colors along an orientation. */
public final class GradientBackgroundDrawable extends GradientDrawable {
    public GradientBackgroundDrawable(GradientDrawable.Orientation orientation, int[] colors) {
        super(orientation, colors);
    }
}
