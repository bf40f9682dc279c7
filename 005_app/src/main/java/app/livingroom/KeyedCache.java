/*
 * Lazily created map from InvocationKey.key to the key object, guarded by the instance lock. A
 * later put with the same key string replaces the earlier entry.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

// A cache of InvocationKey keyed by their key
public final class KeyedCache {
    public Map entries;

    /**
     * A clear before the first put finds no map and does nothing.
     */
    public final synchronized void clear() {
        Map map = this.entries;
        if (map != null) {
            map.clear();
        }
    }

    public final void put(InvocationKey invocationKey) {
        // A null key is ignored, and no map is created for it.
        if (invocationKey != null) {
            synchronized (this) {
                if (this.entries == null) {
                    this.entries = new HashMap();
                }
                this.entries.put(invocationKey.key, invocationKey);
            }
        }
    }
}
