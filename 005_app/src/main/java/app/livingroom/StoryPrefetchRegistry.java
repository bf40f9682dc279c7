package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The link prefetches scheduled for the stories in view, by story cache id, so one can be called
 * off when its story leaves view first; prefetcher reaches the browser prefetcher.
 */
public final class StoryPrefetchRegistry {
    public final ScopeSnapshot prefetcher;
    public final Map<String, Runnable> runnables = new ConcurrentHashMap<>();

    public StoryPrefetchRegistry(InjectorContext injectorContext) {
        this.prefetcher = new ScopeSnapshot(1, injectorContext);
    }
}
