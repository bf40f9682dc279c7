package app.livingroom;

import android.view.View;

/** View settings that take the layout direction and accessibility into account. */
public final class ViewCompatUtil {
    private ViewCompatUtil() {
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
