package app.livingroom;

import org.json.JSONObject;

/**
 * Whether the server already had a transferred segment's bytes (found by its digest), so the
 * transfer was skipped.
 */
public enum DedupStates {
    NOT_ATTEMPTED,
    HIT,
    MISS;

    public static Object toJson(DedupStates state) {
        return state == null ? JSONObject.NULL : state.name();
    }
}
