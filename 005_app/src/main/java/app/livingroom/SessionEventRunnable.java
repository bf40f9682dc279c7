package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Starts a player's queue listening for one kind of session event; run under the holder's lock.
 */
public final class SessionEventRunnable implements Runnable {
    public final SessionHolder3 holder;
    public final Class eventClass;
    public final PendingCallbackQueue queue;

    public SessionEventRunnable(SessionHolder3 holder, Class eventClass, PendingCallbackQueue queue) {
        this.holder = holder;
        this.eventClass = eventClass;
        this.queue = queue;
    }

    @Override
    public final void run() {
        Set<PendingCallbackQueue> queues = holder.listeners.get(eventClass);
        if (queues == null) {
            queues = new LinkedHashSet<>();
            holder.listeners.put(eventClass, queues);
        }
        queues.add(queue);
    }
}
