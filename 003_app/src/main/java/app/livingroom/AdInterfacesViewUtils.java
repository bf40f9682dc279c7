package app.livingroom;

import android.view.View;

public final class AdInterfacesViewUtils {
    /** Lays out and redraws a view whose content was just bound. */
    public static void updateView(View view) {
        view.requestLayout();
        view.invalidate();
    }
}
