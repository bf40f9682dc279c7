package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * Lame duck mode (the app is logging out): only logout-tagged operations may start. activeQueues
 * holds the queues that must drain before it ends; waiters are woken on its monitor when it changes.
 * Guarded by its own monitor.
 */
public final class LameDuckMonitor {
    public boolean inLameDuck;
    public final Set<ServiceQueue> activeQueues = new HashSet<>();
}
