package app.livingroom;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets at most limit events of one name through per window; the counts start over at the end of
 * each window, on the throttler's own thread. With perEventLimit off, the limit counts all events
 * together.
 */
public final class FbEventThrottler implements EventThrottler {
    public static FbEventThrottler sInstance;

    private final Handler handler;
    private final long windowMs;
    private final int limit;
    private final boolean perEventLimit;
    private final Map<String, Integer> counts = new HashMap<>();
    private boolean resetScheduled;

    public FbEventThrottler(Handler handler, long windowMs, int limit, boolean perEventLimit) {
        this.handler = handler;
        this.windowMs = windowMs;
        this.limit = limit;
        this.perEventLimit = perEventLimit;
    }

    @Override
    public final synchronized boolean shouldLog(String eventName) {
        if (!resetScheduled) {
            resetScheduled = true;
            handler.postDelayed(this::reset, windowMs);
        }
        String key = perEventLimit ? eventName : "";
        Integer count = counts.get(key);
        int next = count == null ? 1 : count + 1;
        counts.put(key, next);
        return next <= limit;
    }

    private synchronized void reset() {
        counts.clear();
        resetScheduled = false;
    }
}
