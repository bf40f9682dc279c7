package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One collected device signal. It can tell whether another value is the same reading, how large
 * it is once reported, and writes itself into the report under its key.
 */
public interface SignalValue {
    boolean matches(Object other);

    int estimateSize();

    JSONObject toJson(Object key, JSONObject jsonObject) throws JSONException;
}
