package app.livingroom;

import android.view.Gravity;

/**
 * How a resizable drawable places its bitmap in its bounds.
 */
public final class DrawableState {
    public int gravity = Gravity.FILL;
}
