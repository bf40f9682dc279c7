package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The trackers of the fresh feed's edges shown, in the order their edges came into the feed; they
 * change under this registry's lock.
 */
public final class EdgeTrackerRegistry {
    public final List<EdgeTracker> trackers = new ArrayList<>();
}
