package app.livingroom;

import android.view.MenuItem;

/** A bonus button moved into the overflow menu does, when its item is tapped, what the button does. */
public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final ButtonDescriptor descriptor;

    public MenuItemClickListener(ButtonDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.descriptor.onClick();
        return true;
    }
}
