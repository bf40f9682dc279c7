package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/** The extra data a tab's first fetch is made with: when it was asked for, and the params it carries. */
public final class TabFetchParams {
    private TabFetchParams() {
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /** The timestamp and params as the JSON the fetch reads; no params leaves them out. */
    public static String serialize(long timestamp, Object params) {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            if (params != null) {
                json.put("params", params);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
