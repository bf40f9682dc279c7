/*
 * Closes the popover window it was given whenever its menu item is clicked.
 */
package app.livingroom;

import android.view.MenuItem;

/** A menu entry that only closes its menu. */
public final class DismissMenuListener implements MenuItem.OnMenuItemClickListener {
    private final PopoverMenuWindow window;

    public DismissMenuListener(PopoverMenuWindow window) {
        this.window = window;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.window.dismiss();
        // Returning true marks the click as handled, so the menu does no further handling of the
        // item.
        return true;
    }
}
