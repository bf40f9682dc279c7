package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The seen states stored for feed stories by story id, which take precedence over the state the
 * story's edge came with.
 */
public final class FeedSeenStateStore {
    private final Map<String, SeenState> states = new ConcurrentHashMap<>();

    /** The stored state of the story; null when none is stored. */
    public SeenState get(String storyId) {
        return storyId == null ? null : this.states.get(storyId);
    }

    public void setSeen(String storyId, boolean seen) {
        if (storyId != null) {
            this.states.put(storyId, new SeenState(seen ? 1 : 0));
        }
    }
}
