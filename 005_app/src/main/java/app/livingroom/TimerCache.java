/*
 * Keeps one elapsed-time timer per key in a size-bounded store. Starting a timer calls pause on
 * every other entry. Every method locks on the store, so calls from several threads see consistent
 * entries. An entry is running while its startTime is non-negative, and its elapsed time is
 * elapsedMs plus the time since startTime. reset drops an entry entirely, and getElapsedMs returns
 * 0 for unknown or null keys.
 */
package app.livingroom;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TimerCache {
    private final Clock4 timeSource;
    private final long ttlMs;
    public final LruCache2 store;

    public TimerCache(Clock4 clock4, int maxSize, long ttlMs) {
        this.timeSource = clock4;
        this.ttlMs = ttlMs;
        // maxSize bounds LruCache2, and ttlMs is handed to each new TimerEntry.
        this.store = new LruCache2(maxSize);
    }

    public final void start(String str) {
        if (str != null) {
            synchronized (this.store) {
                // Only one timer runs at a time: pause all the others
                for (Map.Entry entry : (Set<Map.Entry>) (Set) this.store.entries().entrySet()) {
                    String str2 = (String) entry.getKey();
                    TimerEntry timerEntry = (TimerEntry) entry.getValue();
                    if (!TextUtils.equals(str, str2)) {
                        timerEntry.pause();
                    }
                }
                // A missing entry is created on the first start. An entry that is already running
                // keeps its original startTime, so calling start twice does not restart it.
                TimerEntry timerEntry2 = (TimerEntry) this.store.get(str);
                if (timerEntry2 == null) {
                    timerEntry2 = new TimerEntry(this.timeSource, this.ttlMs);
                    this.store.put(str, timerEntry2);
                }
                if (timerEntry2.startTime < 0) {
                    timerEntry2.startTime = timerEntry2.clock.now();
                }
            }
        }
    }

    public final void pause(String str) {
        if (str != null) {
            synchronized (this.store) {
                TimerEntry timerEntry = (TimerEntry) this.store.get(str);
                if (timerEntry != null) {
                    timerEntry.pause();
                }
            }
        }
    }

    public final void reset(String str) {
        if (str != null) {
            synchronized (this.store) {
                TimerEntry timerEntry = (TimerEntry) this.store.get(str);
                if (timerEntry != null) {
                    // The entry is zeroed before removal, so a caller still holding it sees it
                    // stopped and empty.
                    timerEntry.elapsedMs = 0;
                    timerEntry.startTime = -1;
                    this.store.remove(str);
                }
            }
        }
    }

    public final long getElapsedMs(String str) {
        if (str != null) {
            synchronized (this.store) {
                TimerEntry timerEntry = (TimerEntry) this.store.get(str);
                if (timerEntry != null) {
                    long j = timerEntry.elapsedMs;
                    long now = timerEntry.clock.now();
                    long j2 = timerEntry.startTime;
                    // Example: elapsedMs 3000 and startTime 10000 with now 12500 gives 5500. A
                    // stopped entry with startTime -1 just returns 3000.
                    j += j2 >= 0 ? now - j2 : 0;
                    return j;
                }
            }
        }
        return 0;
    }

    public final Map<String, Long> snapshot() {
        synchronized (this.store) {
            Map entries = this.store.entries();
            // Values are copied into a new map, so the result does not change as timers keep
            // running.
            Map<String, Long> hashMap = new HashMap(entries.size());
            long j;
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                String str = (String) entry.getKey();
                TimerEntry timerEntry = (TimerEntry) entry.getValue();
                j = timerEntry.clock.now();
                j = timerEntry.elapsedMs + (timerEntry.startTime >= 0 ? j - timerEntry.startTime : 0);
                hashMap.put(str, Long.valueOf(j));
            }
            return hashMap;
        }
    }
}
