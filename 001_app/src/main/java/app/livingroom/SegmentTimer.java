package app.livingroom;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Times each segment's transfer from its start and logs the steps with the segment (and, at the
 * start, a snapshot of the job).
 */
public final class SegmentTimer {
    public final Clock clock;
    public final Map starts = new HashMap();

    public SegmentTimer(Clock clock) {
        this.clock = clock;
    }

    /** A duration of -1 marks a step that is only starting. */
    public static void logEvent(SegmentTimer timer, String name, long duration, UploadSegment segment, Exception error, JSONObject job) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            if (duration >= 0) {
                event.put("duration_ms", duration);
            }
            if (segment != null) {
                event.put("segment", segment.toJson());
            }
            if (error != null) {
                event.put("error", String.valueOf(error.getMessage()));
            }
            if (job != null) {
                event.put("job", job);
            }
        } catch (JSONException e) {
            return;
        }
        Log.i(LifecycleTimer.TAG, event.toString());
    }
}
