package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumSet;

/**
 * One device signal sampled for bot detection: when it was taken (elapsed realtime), the package
 * it was taken in, its value and the kind of value it is.
 */
public abstract class Signal2 {
    public final long timestamp;
    public final PackageName packageName;
    public final Object value;
    public final Integer type;

    public Signal2(long timestamp, PackageName packageName, Object value, Integer type) {
        this.timestamp = timestamp;
        this.packageName = packageName;
        this.value = value;
        this.type = type;
    }

    /** The kind of value, which the sample store groups by. */
    public final Integer category() {
        return this.type;
    }

    /** Whether other holds the same kind and value; the time it was taken does not count. */
    public final boolean sameAs(Signal2 other, EnumSet kinds) {
        if (other == null || !this.type.equals(other.type)) {
            return false;
        }
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    public final JSONObject toJson(boolean withPackage) {
        JSONObject json = new JSONObject();
        try {
            json.put("ts", this.timestamp);
            json.put("type", this.type);
            Object wrapped = JSONObject.wrap(this.value);
            json.put("value", wrapped != null ? wrapped : String.valueOf(this.value));
            if (withPackage && this.packageName != null) {
                json.put("package", this.packageName.packageName);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
