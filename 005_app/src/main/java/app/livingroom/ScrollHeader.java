package app.livingroom;

import android.view.View;

/** A header shown over a page while it is scrolled near its top. */
public final class ScrollHeader {
    public final View view;

    public ScrollHeader(View view) {
        this.view = view;
    }
}
