package X;

import java.util.HashMap;

/**
 * The app's general-purpose map.
 */
public class _002<K, V> extends HashMap<K, V> {
}
