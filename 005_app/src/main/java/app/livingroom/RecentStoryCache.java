/*
 * Process-wide record of when each story id was last seen on each surface. It keeps one
 * insertion-ordered map per Surface2 value, all created in the constructor, so every surface has a
 * map from the start.
 */
package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class RecentStoryCache {
    public static volatile RecentStoryCache instance;
    public final Map storiesBySurface;

    private ScopeSnapshot provider;

    public RecentStoryCache(InjectorContext injector) {
        this.provider = new ScopeSnapshot(2, injector);
        this.storiesBySurface = new LinkedHashMap();
        for (Surface2 surface : Surface2.values()) {
            this.storiesBySurface.put(surface, new LinkedHashMap());
        }
    }

    /**
     * Returns true when the id was seen on any surface other than currentSurface less than
     * windowSeconds ago. With windowSeconds 300 the window is 300000 ms, so an entry 120000 ms old
     * matches and one 300000 ms old does not. A null id returns false.
     */
    public boolean wasSeenOnOtherSurface(String storyId, Surface2 currentSurface) {
        if (storyId == null) return false;
        // Holds the cache's own lock, which FeedStoryRecorder also takes when writing.
        synchronized (this) {
            for (Surface2 surface : Surface2.values()) {
                if (surface == currentSurface) continue;
                Map surfaceMap = (Map) this.storiesBySurface.get(surface);
                if (surfaceMap != null && surfaceMap.containsKey(storyId)) {
                    long currentTime = ((Clock4) ServiceLocator.getService(1, 10, this.provider)).now();
                    SurfaceEntry entry = (SurfaceEntry) surfaceMap.get(storyId);
                    long timeSinceLastSeen = currentTime - entry.timestampMs;
                    long windowMs = ((AdConfig) ServiceLocator.getService(0, 24685, this.provider)).windowSeconds * 1000L;
                    if (timeSinceLastSeen < windowMs) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
