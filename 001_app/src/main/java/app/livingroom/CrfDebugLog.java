/*
 * Each entry is the uptime in milliseconds, the tag and the parts. The log keeps the latest
 * entries in a deque guarded by its own lock, dropping the oldest when full, and also prints each
 * entry to the system log. toString joins the kept entries with newlines. Every other logging
 * method, instance or static, forwards to logEvent.
 */
package app.livingroom;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayDeque;

/**
 * The feed loader's debug log: the last events, each a tag, an event name and key-value pairs,
 * kept for a bug report and written to the system log.
 */
public class CrfDebugLog {
    /**
     * Once 200 entries are held, each new entry pushes out the oldest, so a report shows only the
     * latest 200.
     */
    private static final int KEPT = 200;
    private final ArrayDeque<String> entries = new ArrayDeque<>();

    /** Adds one entry; parts are the tag, the event and then key-value pairs. */
    public void logEvent(String tag, Object... parts) {
        StringBuilder entry = new StringBuilder().append(SystemClock.uptimeMillis()).append(' ').append(tag);
        for (int i = 0; i < parts.length; i++) {
            // Index 0 and odd indexes are preceded by a space, and other even indexes by "=". For
            // example, tag "t" with parts ("fetch", "k", 5) at uptime 123 gives "123 t fetch k=5".
            entry.append(i == 0 || i % 2 == 1 ? " " : "=").append(parts[i]);
        }
        synchronized (this.entries) {
            // Checking for equality is enough because entries are only added one at a time under
            // this lock.
            if (this.entries.size() == KEPT) {
                this.entries.removeFirst();
            }
            this.entries.addLast(entry.toString());
        }
        // This runs outside the lock, so across threads the system log's order may differ from the
        // deque's.
        Log.d("CrfDebugLog", entry.toString());
    }

    public void logPairs(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    public void logEventWithValue(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    public void logEventWithValues(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    public void logPoolSizes(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    public void logWithState(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    public void logWithValue(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    public void logWithValues(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    public void logMessage(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    public void logStart(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    public void logWithFetchCause(String tag, Object... parts) {
        logEvent(tag, parts);
    }

    /**
     * A null log is ignored, so callers may pass a log that is not there.
     */
    public static void log(CrfDebugLog log, String tag, Object... parts) {
        if (log != null) {
            log.logEvent(tag, parts);
        }
    }

    public static void logDebug(CrfDebugLog log, String tag, Object... parts) {
        log(log, tag, parts);
    }

    public static void logEvent(CrfDebugLog log, String tag, Object... parts) {
        log(log, tag, parts);
    }

    @Override
    public String toString() {
        synchronized (this.entries) {
            return String.join("\n", this.entries);
        }
    }
}
