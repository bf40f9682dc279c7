package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stories of the page surface's feed, as edges in feed order, and the stories posted from it
 * since, by their feed key, with the state of the latest optimistic post.
 */
public final class PageStoryCache {
    public final Storage storage = new Storage();
    public GraphQLFeedOptimisticPublishState publishState;

    public static final class Storage {
        public final List<GraphQLFeedUnitEdge> edges = new ArrayList<>();
        public final Map<String, GraphQLStory> stories = new LinkedHashMap<>();

        public final boolean containsKey(String key) {
            return this.stories.containsKey(key);
        }
    }

    public final void updateState(GraphQLFeedOptimisticPublishState state) {
        this.publishState = state;
    }

    public final void addStory(GraphQLStory story) {
        String key = story.AJ4() != null ? story.AJ4() : story.AJ5();
        this.storage.stories.put(key, story);
    }

    public final void replaceStory(String key, GraphQLStory story) {
        if (this.storage.stories.containsKey(key)) {
            this.storage.stories.put(key, story);
        }
    }
}
