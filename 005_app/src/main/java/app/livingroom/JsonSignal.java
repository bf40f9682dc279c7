/*
 * Contract for signal payloads that can compare themselves, estimate their serialized size and
 * render as JSON.
 */
package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSignal {
    boolean isSameAs(Object obj);

    int estimatedSize();

    JSONObject toJson() throws JSONException;
}
