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

    /** The field keys that have a slot in fieldValues; null when the model was made without them. */
    public final int[] fieldIds;
    public final Object[] fieldValues;
    private final ConcurrentHashMap<Integer, Object> otherFieldValues = new ConcurrentHashMap<>();

    public TreeModelSentinel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
        this.fieldIds = fieldIds;
        this.fieldValues = fieldIds == null ? null : new Object[fieldIds.length];
    }

    /** The slot of key in fieldValues, or -1 when key has none. */
    public final int getFieldCacheIndex(int key) {
        if (this.fieldIds != null) {
            for (int i = 0; i < this.fieldIds.length; i++) {
                if (this.fieldIds[i] == key) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** What was kept for key: a value, the sentinel, or null when the field was not read yet. */
    public final Object getCachedField(int key) {
        int index = getFieldCacheIndex(key);
        return index >= 0 ? this.fieldValues[index] : this.otherFieldValues.get(key);
    }

    public final void setCachedField(int key, Object value) {
        int index = getFieldCacheIndex(key);
        if (index >= 0) {
            this.fieldValues[index] = value == null ? SENTINEL : value;
        } else {
            this.otherFieldValues.put(key, value == null ? SENTINEL : value);
        }
    }

    public final void putCachedField(int key, Object value) {
        setCachedField(key, value);
    }

    public Object getCachedValue(int key) {
        return getCachedField(key);
    }

    public void setCachedValue(int key, Object value) {
        setCachedField(key, value);
    }
}
