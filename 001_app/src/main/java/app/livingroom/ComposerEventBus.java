package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Carries what happens in a composer session to the parts of the app that follow it. */
public class ComposerEventBus {
    /** The last media type each session reported, by session id. */
    public final Map<String, Integer> lastMediaTypes = new ConcurrentHashMap<>();

    public void notifyEvent(String sessionId, Integer mediaType) {
        if (sessionId != null && mediaType != null) {
            this.lastMediaTypes.put(sessionId, mediaType);
        }
    }
}
