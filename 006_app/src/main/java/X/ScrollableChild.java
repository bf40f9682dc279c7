package X;

import android.view.View;

/** The scrolling view of a child screen, and the screen that holds the child. */
public final class ScrollableChild {
    public final View view;
    public Object parent;

    public ScrollableChild(View view) {
        this.view = view;
    }
}
