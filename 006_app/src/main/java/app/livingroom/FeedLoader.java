package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads a page tab's stories from the page story cache and hands each one the listener handles to
 * it; the listeners are kept until cleared, for stories added later.
 */
public final class FeedLoader {
    public final ScopeSnapshot injector;
    private final List<StoryCallback> listeners = new CopyOnWriteArrayList<>();

    public FeedLoader(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(1, injectorLike);
    }

    public final void load(StoryCallback callback, PageStoryCache cache) {
        this.listeners.add(callback);
        if (cache != null) {
            for (GraphQLFeedUnitEdge edge : cache.storage.edges) {
                if (edge.Azt() instanceof GraphQLStory) {
                    GraphQLStory story = (GraphQLStory) edge.Azt();
                    if (callback.shouldHandleStory(0L, story)) {
                        callback.onStoryAdded(story);
                    }
                }
            }
        }
        callback.onStoriesLoaded();
    }

    /** Hands a story added later to the listeners that handle it. */
    public final void onStoryAdded(GraphQLStory story) {
        for (StoryCallback listener : this.listeners) {
            if (listener.shouldHandleStory(0L, story)) {
                listener.onStoryAdded(story);
            }
        }
    }

    public final void clearListeners() {
        this.listeners.clear();
    }
}
