package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Self-diagnostics of the performance logger: a one-time missing-config report, tracked markers
 * and counts of ended markers that were sent or not.
 */
public final class Diagnostics {
    public final AtomicBoolean reported = new AtomicBoolean();
    public final EventLogger eventLogger;
    public final AtomicInteger sentEnds = new AtomicInteger();
    public final AtomicInteger unsentEnds = new AtomicInteger();

    public Diagnostics(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void recordMarkerEnd(boolean sent) {
        (sent ? this.sentEnds : this.unsentEnds).incrementAndGet();
    }

    /** Logs one diagnostic event with an int value; true when the event was taken. */
    public interface EventLogger {
        boolean log(int eventId, String key, int value);
    }
}
