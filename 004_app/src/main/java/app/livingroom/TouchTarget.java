package app.livingroom;

import android.view.View;

/** The view that touches on another view are forwarded to. */
public final class TouchTarget {
    public final View view;

    public TouchTarget(View view) {
        this.view = view;
    }
}
