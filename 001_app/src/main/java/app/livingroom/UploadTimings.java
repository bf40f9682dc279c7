package app.livingroom;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Times an upload session's server requests (start, chunk dequeue, finish) and logs each step with
 * the session's extras (stream and video id once known).
 */
public final class UploadTimings {
    public final Clock clock;
    public final Map extras = new HashMap();
    public long startRequestTime;
    public long finishRequestTime;
    public long dequeueTime;

    public UploadTimings(Clock clock) {
        this.clock = clock;
    }

    /** A duration of -1 marks a step that is only starting. */
    public static void logEvent(UploadTimings timings, String name, long duration, Exception error) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            if (duration >= 0) {
                event.put("duration_ms", duration);
            }
            synchronized (timings) {
                for (Map.Entry entry : (Iterable<Map.Entry>) timings.extras.entrySet()) {
                    event.put(String.valueOf(entry.getKey()), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
                }
            }
            if (error != null) {
                event.put("error", String.valueOf(error.getMessage()));
            }
        } catch (JSONException e) {
            return;
        }
        Log.i(LifecycleTimer.TAG, event.toString());
    }
}
