package X;

/**
 * The app's general-purpose map.
 */
public class _002<K, V> extends _001<K, V> {
    public _002() {
    }

    public _002(int capacity) {
        super(capacity);
    }
}
