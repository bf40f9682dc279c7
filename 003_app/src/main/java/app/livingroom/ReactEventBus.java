/*
 * Passes a screen's lifecycle events to the registered perf listeners whose marker matches the
 * screen's tracker. Listeners live in a copy-on-write set, so dispatch iterates over a snapshot.
 * Adding or removing a listener during dispatch is therefore allowed, and the change takes effect
 * from the next dispatch.
 */
package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands a React screen's lifecycle events to the perf listeners of that screen's marker.
 */
public final class ReactEventBus {
    public InjectorContext injector;

    public static volatile ReactEventBus instance;

    /**
     * A set, so a listener added twice is still told only once per event.
     */
    public final Set<PerfListener> listeners = new CopyOnWriteArraySet<>();

    public final void dispatch(String event, ReactPerfTracker perfTracker) {
        // With no tracker there is no marker to match, so no listener hears the event.
        if (perfTracker == null) {
            return;
        }
        for (PerfListener listener : this.listeners) {
            if (listener.markerId == perfTracker.markerId) {
                listener.onEvent(event);
            }
        }
    }

    public ReactEventBus() {
    }

    public ReactEventBus(InjectorContext injector) {
        this.injector = injector;
    }
}
