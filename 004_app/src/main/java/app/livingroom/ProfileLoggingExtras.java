/*
 * Turns dating-profile logging data into a string map of extras, one fixed key per field, leaving
 * out each null field; create only forwards to toMap.
 */
package app.livingroom;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

import java.util.HashMap;
import java.util.Map;

/** The extras a dating-profile screen logs with: the values of its logging data that are set. */
public final class ProfileLoggingExtras {
    public static Map toMap(GemstoneLoggingData data) {
        Map<String, String> extras = new HashMap<>();
        // Null data yields an empty HashMap rather than null, so callers can still add to or
        // iterate the result.
        if (data == null) {
            return extras;
        }
        putIfSet(extras, "session_id", data.A00);
        putIfSet(extras, "entry_point", data.entryPoint);
        putIfSet(extras, "subsurface", data.A02);
        putIfSet(extras, "tracking_id", data.trackingId);
        return extras;
    }

    public static Map create(GemstoneLoggingData data) {
        return toMap(data);
    }

    private static void putIfSet(Map<String, String> extras, String key, String value) {
        if (value != null) {
            extras.put(key, value);
        }
    }
}
