/*
 * A Map.Entry bound to the map it came from: setValue writes the new value into that map and also
 * updates the local copy, so reads through the entry match the map. Equality and hashing use only
 * the key and the value.
 */
package app.livingroom;

import java.util.Map;

public final class BackedMapEntry implements Map.Entry {
    public final Map map;
    public final Object key;
    /**
     * Not final because setValue replaces it right after the map write.
     */
    public Object value;

    public BackedMapEntry(Map backingMap, Object key, Object value) {
        this.map = backingMap;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    // Writes through to the backing map and returns the value it held before.
    @Override
    public final Object setValue(Object v) {
        Object previous = this.map.put(this.key, v);
        this.value = v;
        return previous;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // Both key and value are dereferenced, so an entry holding a null key or value throws here
        // instead of comparing.
        if (this.key.equals(entry.getKey()) && this.value.equals(entry.getValue())) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        Object key = getKey();
        Object value = getValue();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(key).append("=").append(value);
        return stringBuilder.toString();
    }
}
