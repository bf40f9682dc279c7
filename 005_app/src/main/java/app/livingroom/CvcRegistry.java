package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The viewer count plugins showing a video now, by video id: each one's callback that refreshes
 * its total count.
 */
public final class CvcRegistry {
    public final Map<String, CvcRefreshCallback> callbacks = new ConcurrentHashMap<>();
}
