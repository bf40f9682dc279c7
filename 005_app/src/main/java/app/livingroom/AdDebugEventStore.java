package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The video ad events shown in the ad debug overlay, oldest first. Readers and writers lock the
 * store itself.
 */
public final class AdDebugEventStore {
    public static final AdDebugEventStore INSTANCE = new AdDebugEventStore();
    private static final int MAX_EVENTS = 50;

    public final List events = new ArrayList();

    private AdDebugEventStore() {
    }

    /** Adds an event; beyond the last 50 the oldest is dropped. */
    public final synchronized void add(String event) {
        this.events.add(event);
        if (this.events.size() > MAX_EVENTS) {
            this.events.remove(0);
        }
    }
}
