package app.livingroom;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad state of a living room's videos, which the room puts in its player params: the videos
 * whose ad break is under way or done, and the videos an ad waits to play before.
 */
public final class AdStateProvider {
    /** Ids of the videos whose ad break has started. */
    public final Set<String> adStates = ConcurrentHashMap.newKeySet();
    private final Set<String> pendingAds = ConcurrentHashMap.newKeySet();

    /** Whether an ad waits to play before the video. */
    public boolean isAdAvailable(String videoId) {
        return this.pendingAds.contains(videoId);
    }
}
