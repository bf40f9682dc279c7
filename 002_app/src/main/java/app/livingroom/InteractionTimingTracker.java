package app.livingroom;

import android.os.MessageQueue;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Times the last user interaction: a key event marks its start, and the main thread's next idle
 * moment its end. Performance markers read the last finished interaction.
 */
public final class InteractionTimingTracker {
    public final ScopeSnapshot injector;
    /** The input event's own time, in uptime milliseconds. */
    public final AtomicLong eventTime = new AtomicLong(-1L);
    /** The clock's time when the interaction was seen. */
    public final AtomicLong startTime = new AtomicLong(-1L);
    public final AtomicLong lastInteractionStart = new AtomicLong(-1L);
    public final AtomicLong lastInteractionEnd = new AtomicLong(-1L);
    public volatile String sessionId;
    public volatile String lastInteractionName;

    /** Closes the pending interaction once the queue drains; runs once per interaction. */
    public final MessageQueue.IdleHandler idleHandler = () -> {
        finishInteraction();
        return false;
    };

    public InteractionTimingTracker(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public static InteractionTimingTracker getInstance(InjectorLike injector) {
        return new InteractionTimingTracker(injector);
    }

    /** An interaction that was never started leaves the last one in place. */
    public final void finishInteraction() {
        long start = startTime.getAndSet(-1L);
        if (start < 0) {
            return;
        }
        lastInteractionStart.set(start);
        lastInteractionEnd.set(((Clock4) ServiceLocator.getService(0, 10, injector)).now());
        lastInteractionName = sessionId;
    }
}
