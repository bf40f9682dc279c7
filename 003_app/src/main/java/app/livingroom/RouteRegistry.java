package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The perf trackers of the open React screens.
 */
public final class RouteRegistry {
    public final Set<ReactPerfTracker> perfTrackers = new CopyOnWriteArraySet<>();
}
