package app.livingroom;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Times events from their start to their end. */
public final class SessionEventTimer {
    private final Map startTimes = new HashMap();
    /** How long each ended event ran, in milliseconds. */
    public final Map durations = new HashMap();

    public final synchronized void markStart(Object event) {
        this.startTimes.put(event, SystemClock.elapsedRealtime());
    }

    public final synchronized void markEnd(Object event) {
        Long start = (Long) this.startTimes.remove(event);
        if (start != null) {
            this.durations.put(event, SystemClock.elapsedRealtime() - start);
        }
    }
}
