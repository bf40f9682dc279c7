package app.livingroom;

import java.util.Set;

/**
 * Stops a player's queue listening for one kind of session event; run under the holder's lock.
 */
public final class SessionExitRunnable implements Runnable {
    public final SessionHolder3 holder;
    public final Class eventClass;
    public final PendingCallbackQueue queue;

    public SessionExitRunnable(SessionHolder3 holder, Class eventClass, PendingCallbackQueue queue) {
        this.holder = holder;
        this.eventClass = eventClass;
        this.queue = queue;
    }

    @Override
    public final void run() {
        Set<PendingCallbackQueue> queues = holder.listeners.get(eventClass);
        if (queues != null) {
            queues.remove(queue);
            if (queues.isEmpty()) {
                holder.listeners.remove(eventClass);
            }
        }
    }
}
