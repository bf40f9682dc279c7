package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps, for a report, the player of the video being followed: its origin and id, and once the
 * video plays (PlayingStateSubscriber), the player's state and the video's id as text fields.
 */
public final class PlayingStateOwner {
    public final ScopeSnapshot context;
    public final AtomicReference originRef = new AtomicReference();
    public final AtomicReference videoIdRef = new AtomicReference();
    public final Map playerInfo = new ConcurrentHashMap();

    public PlayingStateOwner(InjectorContext injectorContext) {
        this.context = new ScopeSnapshot(1, injectorContext);
    }

    public final void putField(String key, String value) {
        this.playerInfo.put(key, value);
    }
}
