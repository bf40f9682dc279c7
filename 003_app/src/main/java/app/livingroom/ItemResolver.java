package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds where a gallery item was shown on screen, from the frames registered for the items.
 */
public final class ItemResolver {
    private final Map<Object, ItemInfo> items = new HashMap<>();

    public final void register(Object item, ItemInfo info) {
        this.items.put(item, info);
    }

    public final ItemInfo resolveItem(Object item) {
        return item == null ? null : this.items.get(item);
    }
}
