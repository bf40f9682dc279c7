package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The viewer type of each lead-gen session, by its key; a READY session submits as a preview. */
public final class LeadGenSessionRegistry {
    public final Map<String, FeedViewerType> sessions = new ConcurrentHashMap<>();

    public void register(String sessionKey, FeedViewerType viewerType) {
        this.sessions.put(sessionKey, viewerType);
    }

    public void unregister(String sessionKey) {
        this.sessions.remove(sessionKey);
    }
}
