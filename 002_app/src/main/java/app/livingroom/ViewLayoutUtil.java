package app.livingroom;

import android.os.Build;
import android.view.View;

/**
 * Layout helpers that hold on every API level.
 */
public final class ViewLayoutUtil {
    private ViewLayoutUtil() {
    }

    /** View.LAYOUT_DIRECTION_LTR (0) or RTL (1); left-to-right before API 17. */
    public static int getLayoutDirection(View view) {
        return Build.VERSION.SDK_INT >= 17 ? view.getLayoutDirection() : 0;
    }
}
