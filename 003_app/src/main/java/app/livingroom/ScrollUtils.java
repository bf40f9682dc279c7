package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

/** Brings a view of a scrolling screen into sight. */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    /** Scrolls the nearest enclosing ScrollView so the view's top is at its top. */
    public static void scrollToView(View view) {
        int top = 0;
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            top += child.getTop();
            if (parent instanceof ScrollView) {
                ((ScrollView) parent).smoothScrollTo(0, top);
                return;
            }
            child = (View) parent;
        }
    }

    /** Gives the view focus and brings area of it, or all of it when area is null, on screen. */
    public static void focusView(View view, Rect area) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        view.requestRectangleOnScreen(area != null ? area : new Rect(0, 0, view.getWidth(), view.getHeight()));
    }
}
