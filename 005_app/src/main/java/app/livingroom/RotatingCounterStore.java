package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The rotating counters of the player surfaces (service 32804), by surface. Callers hold its lock
 * while they read and advance a counter.
 */
public final class RotatingCounterStore {
    public final Map<String, RotatingCounter> cache = new HashMap<>();
}
