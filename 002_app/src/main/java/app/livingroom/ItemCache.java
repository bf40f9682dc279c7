/*
 * Keeps player items by key in insertion order beside their source; hasItems stays false until
 * init runs, and after that is true while any item is held.
 */
package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/** The player items a plugin built, by key, over the items' source. */
public final class ItemCache {
    public final Object source;
    private final Map<String, PlayerItem> items = new LinkedHashMap<>();
    private boolean initialised;

    public ItemCache(Object source) {
        this.source = source;
    }

    public void init() {
        this.initialised = true;
    }

    public boolean hasItems() {
        return this.initialised && !this.items.isEmpty();
    }

    public void put(String key, PlayerItem item) {
        this.items.put(key, item);
    }

    public void remove(PlayerItem item) {
        // Drops only the first entry holding this item.
        this.items.values().remove(item);
    }

    public void clear() {
        this.items.clear();
    }
}
