package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Remembers which comments the viewer has seen, and when. */
public class SeenCommentsTracker {
    /** The comments seen, by id, with the time (in seconds) they were seen. */
    public static final class Store {
        public final Map<String, Integer> seenAt = new HashMap<>();

        public void markSeen(String commentId, int timeSeconds) {
            this.seenAt.put(commentId, timeSeconds);
        }
    }

    public final Store store = new Store();
}
