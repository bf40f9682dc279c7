/*
 * Entries pile up in a package-visible list that PopoverMenuWindow reads directly; each add
 * returns the new entry so the caller can set its click listener.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The entries a PopoverMenuWindow shows, in the order they were added. */
public final class PopoverMenu {
    final List<PopoverMenuItem> items = new ArrayList<>();

    public final PopoverMenuItem add(CharSequence title) {
        PopoverMenuItem item = new PopoverMenuItem(title, 0);
        this.items.add(item);
        return item;
    }

    public final PopoverMenuItem addFromResource(int titleRes) {
        // A null title marks an entry whose text comes from titleRes.
        PopoverMenuItem item = new PopoverMenuItem(null, titleRes);
        this.items.add(item);
        return item;
    }
}
