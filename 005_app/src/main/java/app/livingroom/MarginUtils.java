package app.livingroom;

import android.view.ViewGroup;

/**
 * Sets the start and end margins of layout params, which follow the layout direction.
 */
public final class MarginUtils {
    public static void setMarginStart(ViewGroup.MarginLayoutParams layoutParams, int margin) {
        layoutParams.setMarginStart(margin);
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams layoutParams, int margin) {
        layoutParams.setMarginEnd(margin);
    }
}
