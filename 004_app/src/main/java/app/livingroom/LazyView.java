package app.livingroom;

import android.view.View;

/** A part of a row's view that its binder shows, hides and fills: the view itself. */
public final class LazyView {
    public final View view;

    public LazyView(View view) {
        this.view = view;
    }
}
