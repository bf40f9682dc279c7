package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * How long the viewer has watched each kind of content ("video", "non-interruptive") since the
 * last ad break, and when the last break indicator showed; ad break queries send these.
 */
public final class BreakLatencyTracker {
    public final AdGatekeeper config;
    public final Clock4 clock;
    /** When the last break indicator showed, 0 before any. */
    public long lastIndicatorTime;
    private final Map<String, Long> durations = new HashMap<>();

    public BreakLatencyTracker(InjectorContext injectorContext) {
        this.config = AdGatekeeper.getInstance(injectorContext);
        this.clock = (Clock4) ClockProvider.getClock(injectorContext);
    }

    /** Adds watched milliseconds to the kind's total. */
    public final synchronized void addDuration(String kind, long durationMs) {
        Long total = this.durations.get(kind);
        this.durations.put(kind, (total == null ? 0L : total) + durationMs);
    }

    /** The kind's watched milliseconds, 0 when none were added. */
    public final synchronized long getDuration(String kind) {
        Long total = this.durations.get(kind);
        return total == null ? 0L : total;
    }
}
