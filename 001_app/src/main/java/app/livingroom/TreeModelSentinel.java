package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A tree node that keeps what its getters have read, per field key. A field read and found empty
 * is kept as the one sentinel object, so that it is not read again.
 */
public class TreeModelSentinel extends TreeJNI {
    public static final Object SENTINEL = new Object();
    public static final Object NULL_MARKER = SENTINEL;
    public static final Object NULL_VALUE = SENTINEL;
    public static final Object ABSENT = SENTINEL;

    public final ConcurrentHashMap<Integer, Object> fieldValues = new ConcurrentHashMap<>();

    public TreeModelSentinel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** What was kept for key: a value, the sentinel, or null when the field was not read yet. */
    public final Object getCachedField(int key) {
        return this.fieldValues.get(key);
    }

    public final void setCachedField(int key, Object value) {
        this.fieldValues.put(key, value == null ? SENTINEL : value);
    }

    public final void putCachedField(int key, Object value) {
        setCachedField(key, value);
    }
}
