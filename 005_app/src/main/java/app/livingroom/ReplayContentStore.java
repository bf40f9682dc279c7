package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The videos a living room's replay has played or queued (service 32802), by the id of the
 * content or living room they belong to.
 */
public final class ReplayContentStore {
    private final Map<String, Set<String>> idsByContent = new HashMap<>();
    /** The story set whose videos are positioned now, the session key they are logged under, and each video's position. */
    public String storySetId;
    public String sessionKey;
    public final Map<Object, Integer> positions = new HashMap<>();

    /** Adds the ids to those kept for the content. */
    public final synchronized void putItemIds(String contentId, List<String> ids) {
        Set<String> kept = this.idsByContent.get(contentId);
        if (kept == null) {
            kept = new HashSet<>();
            this.idsByContent.put(contentId, kept);
        }
        kept.addAll(ids);
    }

    /** Replaces the ids kept for the content. */
    public final synchronized void setVideoIds(String contentId, List<String> ids) {
        this.idsByContent.put(contentId, new HashSet<>(ids));
    }

    /** Drops the positions of the current story set and its session key. */
    public static void flush(ReplayContentStore store) {
        synchronized (store) {
            store.positions.clear();
            store.storySetId = null;
            store.sessionKey = null;
        }
    }

    /** A copy of the ids kept for the content; empty when none are. */
    public final synchronized Set<String> getContent(String contentId) {
        Set<String> kept = this.idsByContent.get(contentId);
        return kept == null ? Collections.<String>emptySet() : new HashSet<>(kept);
    }
}
