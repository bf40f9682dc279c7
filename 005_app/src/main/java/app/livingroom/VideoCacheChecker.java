/*
 * Tracks cached video ids in one set: markCached adds or removes an id as its flag says, and
 * isCached looks it up.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Which videos are in the device's video cache, by video id.
 */
public class VideoCacheChecker {
    private final Set<String> cachedVideoIds = Collections.synchronizedSet(new HashSet<String>());

    public final void markCached(String videoId, boolean cached) {
        if (cached) {
            this.cachedVideoIds.add(videoId);
        } else {
            this.cachedVideoIds.remove(videoId);
        }
    }

    public final boolean isCached(String videoId) {
        // A null id counts as not cached without a lookup in the set.
        return videoId != null && this.cachedVideoIds.contains(videoId);
    }
}
