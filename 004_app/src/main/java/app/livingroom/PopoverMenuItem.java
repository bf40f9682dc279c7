package app.livingroom;

import android.view.MenuItem;

/** An entry of a PopoverMenu: its title, or the string resource it is read from, and what a tap does. */
public final class PopoverMenuItem {
    public final CharSequence title;
    public final int titleRes;
    public MenuItem.OnMenuItemClickListener clickListener;

    PopoverMenuItem(CharSequence title, int titleRes) {
        this.title = title;
        this.titleRes = titleRes;
    }
}
