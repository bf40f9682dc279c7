package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.Map;

/**
 * Writes to the feed trace what the gap rules did with an edge (binding 27539): held it back as a
 * gap violation, invalidated it or let it in, with the values that decided it.
 */
public final class InvalidationLogger {
    public final ScopeSnapshot components;
    public boolean enabled = true;

    public InvalidationLogger(InjectorLike injector) {
        this.components = new ScopeSnapshot(1, injector);
    }

    /** Whether what happens to edge is written: only edges with a cache id can be told apart. */
    public final boolean isLoggable(ClientFeedUnitEdge edge) {
        return this.enabled && edge != null && edge.getCacheId() != null;
    }

    /** event is IntConstants.GAP_VIOLATION, INVALIDATED or INSERTED. */
    public final void log(Integer event, ClientFeedUnitEdge edge, Map values) {
        if (isLoggable(edge)) {
            ((FeedTraceLogger) ServiceLocator.get(0, 27500, this.components)).log("FreshFeedCategorizedEdgeGapValidator", event, "cacheId", edge.getCacheId(), "values", values);
        }
    }
}
