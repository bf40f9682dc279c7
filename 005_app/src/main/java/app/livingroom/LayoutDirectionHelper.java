package app.livingroom;

import android.view.View;

/**
 * Lays a view out left to right (0, View.LAYOUT_DIRECTION_LTR) or right to left (1), whatever the
 * locale's direction.
 */
public final class LayoutDirectionHelper {

    private LayoutDirectionHelper() {
    }

    public static void setLayoutDirection(View view, int layoutDirection) {
        if (view != null) {
            view.setLayoutDirection(layoutDirection);
        }
    }
}
