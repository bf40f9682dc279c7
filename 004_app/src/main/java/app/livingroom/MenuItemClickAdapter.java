/*
 * Runs the bound ActionMenuBinder on each menu item click.
 */
package app.livingroom;

import android.view.MenuItem;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {

    public final ActionMenuBinder binder;

    public MenuItemClickAdapter(ActionMenuBinder binder) {
        this.binder = binder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.binder.run();
        // Returning true tells the menu the click was handled.
        return true;
    }
}
