package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the times the feed was refreshed, across restarts. */
public final class RefreshTracker {
    private static final String PREFS_NAME = "feed_refresh_times";
    private static final String TIMES_KEY = "times";
    private static final int MAX_TIMES = 100;

    public final Clock6 clock;
    /** The times of the recorded refreshes, oldest first. */
    public final List refreshTimes = new CopyOnWriteArrayList();
    private final SharedPreferences prefs;
    private boolean initialized;

    public RefreshTracker(Context context, Clock6 clock) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.clock = clock;
    }

    /** Reads the stored refresh times once, before the first use of refreshTimes. */
    public final synchronized void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        for (String time : this.prefs.getString(TIMES_KEY, "").split(",")) {
            if (!time.isEmpty()) {
                this.refreshTimes.add(Long.valueOf(time));
            }
        }
    }

    /** Records a refresh now; only the latest MAX_TIMES are kept. */
    public final synchronized void recordRefresh() {
        ensureInitialized();
        this.refreshTimes.add(this.clock.now());
        while (this.refreshTimes.size() > MAX_TIMES) {
            this.refreshTimes.remove(0);
        }
        StringBuilder times = new StringBuilder();
        for (Object time : this.refreshTimes) {
            times.append(time).append(',');
        }
        this.prefs.edit().putString(TIMES_KEY, times.toString()).apply();
    }
}
