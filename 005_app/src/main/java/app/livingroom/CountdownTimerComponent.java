package app.livingroom;

import android.os.SystemClock;

import com.facebook.litho.ComponentContext;

/**
 * A question's countdown: it runs from durationMs to zero from when it is built, while the
 * question can still be answered, and is drawn in color.
 */
public final class CountdownTimerComponent {
    public final ComponentContext context;
    public final long durationMs;
    public final boolean running;
    public final int color;
    private final long startedAtMs;

    public CountdownTimerComponent(ComponentContext context, long durationMs, boolean running, int color) {
        this.context = context;
        this.durationMs = durationMs;
        this.running = running;
        this.color = color;
        this.startedAtMs = SystemClock.elapsedRealtime();
    }

    /** The time left; a stopped timer keeps its whole duration. */
    public long getRemainingMs() {
        if (!running) {
            return durationMs;
        }
        return Math.max(0L, durationMs - (SystemClock.elapsedRealtime() - startedAtMs));
    }
}
