package app.livingroom;

import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Times an upload job from start() and logs its lifecycle steps: start, finishing and failure.
 */
public final class LifecycleTimer {
    public static final String TAG = "UploadJob";

    public final Clock clock;
    public long startTime;

    public LifecycleTimer(Clock clock) {
        this.clock = clock;
    }

    /** A duration of -1 marks a step that is only starting. */
    public static void logEvent(LifecycleTimer timer, String name, long duration, Exception error, JSONObject extra) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            if (duration >= 0) {
                event.put("duration_ms", duration);
            }
            if (error != null) {
                event.put("error", String.valueOf(error.getMessage()));
            }
            if (extra != null) {
                event.put("extra", extra);
            }
        } catch (JSONException e) {
            return;
        }
        Log.i(TAG, event.toString());
    }
}
