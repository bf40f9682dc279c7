package X;

import java.util.HashMap;

/**
 * The app's small map, the base of its general-purpose map; readers that only look entries up
 * take maps under this type.
 */
public class _001<K, V> extends HashMap<K, V> {
    public _001() {
    }

    public _001(int capacity) {
        super(capacity);
    }
}
