package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class StoryCache {
    private static ContextScopedInjection instanceHolder;
    public final Map<String, GSTModelShape1S0000000> entries = new HashMap<>();
    public final Map<String, GSTModelShape1S0000000> pendingStories = new HashMap<>();
    /** The video stories seen in the feed, by media id, and what is asked to prefetch each the first time. */
    public final Map<String, com.facebook.graphql.model.GraphQLStory> stories = new HashMap<>();
    public final java.util.Set<String> prefetchedStoryIds = new java.util.HashSet<>();
    public StoryPrefetcher notifier = (story, sourceId) -> {
        if (story.getId() != null) {
            prefetchedStoryIds.add(story.getId());
        }
    };
    /** The feed the stories were seen in. */
    public String sourceId;

    /**
     * One instance per context scope. The holder is acquired under the class lock and released in
     * finally, even if construction throws.
     */
    public static final StoryCache getInstance(InjectorLike lp) {
        synchronized (StoryCache.class) {
            ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection glw;
            try {
                // A new cache is created only when enter reports no value for this scope yet.
                // Otherwise the stored one is returned.
                if (holder.enter((InjectorContext) lp)) {
                    instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new StoryCache();
                }
                glw = instanceHolder;
                return (StoryCache) glw.value;
            } finally {
                instanceHolder.release();
            }
        }
    }

    /**
     * Synchronized on the cache. Returns null both for unknown ids and for ids mapped to null.
     */
    public final synchronized GSTModelShape1S0000000 getCachedStory(String storyId) {
        return entries.containsKey(storyId) ? entries.get(storyId) : null;
    }
}
