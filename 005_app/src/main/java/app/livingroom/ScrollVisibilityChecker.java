package app.livingroom;

import android.graphics.Rect;
import android.view.View;

/**
 * Tells whether a row of a horizontally scrolled list is in view: at least half of it shows
 * within the list's bounds.
 */
public final class ScrollVisibilityChecker {
    /** The list's items, when its adapter tells them; null otherwise. */
    public static ScrollableInfo getScrollableInfo(ListProxy list) {
        Object adapter = list.getAdapter();
        return adapter instanceof ScrollableInfo ? (ScrollableInfo) adapter : null;
    }

    public boolean isViewVisible(ScrollableInfo info, ListProxy list, View child) {
        if (child == null || child.getWidth() == 0) {
            return false;
        }
        Rect visible = new Rect();
        if (!child.getLocalVisibleRect(visible)) {
            return false;
        }
        return visible.width() * 2 >= child.getWidth();
    }
}
