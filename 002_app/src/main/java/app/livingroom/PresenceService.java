package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the presence of the message threads being watched, by thread id: a thread counts as
 * active for five minutes after its last reported activity. A refresh task reruns
 * updateAllPresenceStates each minute while any thread is watched.
 */
public final class PresenceService {
    public static final long ACTIVE_WINDOW_MS = 300000L;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, Long> lastActiveTimes = new HashMap<>();
    public final Map<String, Boolean> presenceStates = new HashMap<>();

    /** Recomputes every watched thread's presence; true while there is a thread to watch. */
    public final synchronized boolean updateAllPresenceStates() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, Long>> iterator = this.lastActiveTimes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> entry = iterator.next();
            this.presenceStates.put(entry.getKey(), now - entry.getValue() < ACTIVE_WINDOW_MS);
        }
        return !this.lastActiveTimes.isEmpty();
    }
}
