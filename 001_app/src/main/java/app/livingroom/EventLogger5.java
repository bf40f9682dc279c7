package app.livingroom;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs what feed hosts and video players report: plugin events, actions and named events, with
 * the extras (such as a log URL) kept per key until they are removed.
 */
public final class EventLogger5 {
    private static final String TAG = "EventLogger5";

    private final Map<String, String> extras = new HashMap<>();

    public final void logEvent(String pluginId, String eventType) {
        Log.d(TAG, "event " + pluginId + " " + eventType);
    }

    public final void logAction(String eventName, String detail) {
        Log.d(TAG, "action " + eventName + " " + detail);
    }

    public final synchronized void recordEvent(String eventName, String contextName) {
        this.extras.put(eventName, contextName);
        Log.d(TAG, "record " + eventName + " " + contextName);
    }

    public final synchronized void removeExtra(String key, String logUrl) {
        this.extras.remove(key);
        Log.d(TAG, "remove " + key + " " + logUrl);
    }
}
