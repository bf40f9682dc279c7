package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the tracking data logged for each video (ad break index and video id, reaction tracking
 * data, external log id and type), keyed by video id, for the players' logging to read back.
 */
public final class TrackingLogger {
    private final Map<String, Map<String, Object>> paramsByVideo = new HashMap<>();

    public synchronized void log(String videoId, String key, Object value) {
        Map<String, Object> params = paramsByVideo.get(videoId);
        if (params == null) {
            params = new HashMap<>();
            paramsByVideo.put(videoId, params);
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void putData(String videoId, String key, Object value) {
        log(videoId, key, value);
    }

    public void put(String videoId, String key, Object value) {
        log(videoId, key, value);
    }

    /** The data logged for the video, or null when nothing was. */
    public synchronized ImmutableMap getParams(String videoId) {
        Map<String, Object> params = paramsByVideo.get(videoId);
        return params == null ? null : ImmutableMap.copyOf(params);
    }
}
