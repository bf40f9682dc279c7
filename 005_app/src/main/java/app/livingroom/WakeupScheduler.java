package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Binding 33371: keeps the push connection awake while a live game runs. Callers ask for a wakeup
 * under a reason; start() begins the wakeups asked for so far.
 */
public final class WakeupScheduler {
    public final Set<String> reasons = new LinkedHashSet<>();
    public boolean started;
    public long startedAtMs;

    public static WakeupScheduler getInstance(InjectorLike injector) {
        return new WakeupScheduler();
    }

    public static void scheduleWakeup(WakeupScheduler scheduler, String reason) {
        synchronized (scheduler) {
            scheduler.reasons.add(reason);
        }
    }

    public synchronized void start() {
        if (!started && !reasons.isEmpty()) {
            started = true;
            startedAtMs = Clock.SYSTEM.now();
        }
    }
}
