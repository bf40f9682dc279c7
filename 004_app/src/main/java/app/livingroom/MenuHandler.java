package app.livingroom;

import android.view.View;

/** Opens the menu of a feed unit, anchored at a view. */
public interface MenuHandler {
    void showMenu(FeedProps props, View anchor);
}
