package app.livingroom;

import android.view.View;

/**
 * The view the tray NUX is anchored to.
 */
public final class TrayViewTarget {
    public final View view;

    public TrayViewTarget(View view) {
        this.view = view;
    }
}
