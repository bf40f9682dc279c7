/*
 * Reads a system property once when built, then compares, sizes and writes that fixed snapshot as
 * JSON.
 */
package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listed string: the value of the runtime property of that name, read once, or "NOT_FOUND".
 */
public final class ListedStringInfo implements SignalValue {
    private final String name;
    private final String value;

    public ListedStringInfo(String name) {
        this.name = name;
        String found = System.getProperty(name);
        // Value is never null, so equals in matches cannot fail on it.
        this.value = found == null ? "NOT_FOUND" : found;
    }

    @Override
    public final boolean matches(Object otherVal) {
        // Any other type fails the cast; a match needs both name and value equal.
        ListedStringInfo other = (ListedStringInfo) otherVal;
        return this.name.equals(other.name) && this.value.equals(other.value);
    }

    @Override
    public final int estimateSize() {
        // Bytes in the default charset, e.g. name "a" with value "NOT_FOUND" gives 1 + 9 = 10.
        return this.name.getBytes().length + this.value.getBytes().length;
    }

    @Override
    public final JSONObject toJson(Object key, JSONObject jsonObject) throws JSONException {
        jsonObject.put(this.name, this.value);
        return jsonObject;
    }
}
