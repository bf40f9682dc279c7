package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tracks the feed units by cache id in the order they were added: their position in the feed and
 * the timing entries of their appearances.
 */
public final class PprTracker {
    private final List<String> order = new ArrayList<>();
    private final Map<String, Set<PprEntry>> entries = new HashMap<>();

    public final synchronized Set<PprEntry> getEntries(String cacheId) {
        Set<PprEntry> found = this.entries.get(cacheId);
        return found != null ? new LinkedHashSet<>(found) : Collections.<PprEntry>emptySet();
    }

    /** The unit's position among the tracked units, or -1 when it is not tracked. */
    public final synchronized int getIndex(String cacheId) {
        return this.order.indexOf(cacheId);
    }
}
