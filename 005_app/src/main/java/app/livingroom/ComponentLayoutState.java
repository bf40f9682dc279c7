package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of a component tree that a feed part keeps between binds: each component's state
 * container by its key, and the updates still to apply. Readers lock the holder itself.
 */
public final class ComponentLayoutState {
    public final Map stateContainers;
    public final Map pendingUpdates;

    /** A copy of the given state, or an empty state for null. */
    public ComponentLayoutState(ComponentLayoutState copyFrom) {
        if (copyFrom == null) {
            this.stateContainers = new HashMap();
            this.pendingUpdates = new HashMap();
            return;
        }
        synchronized (copyFrom) {
            this.stateContainers = new HashMap(copyFrom.stateContainers);
            this.pendingUpdates = new HashMap(copyFrom.pendingUpdates);
        }
    }
}
