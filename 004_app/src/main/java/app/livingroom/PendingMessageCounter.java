package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/** How many conversation starter messages are on their way; made on first use. */
public final class PendingMessageCounter {
    public AtomicInteger pendingCount;

    public static PendingMessageCounter getInstance(InjectorLike injector) {
        return new PendingMessageCounter();
    }
}
