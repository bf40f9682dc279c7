package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest version of each story the feeds have seen, by story id.
 */
public class StoryUpdateService extends SeenStateRepository {
    private final Map<String, GraphQLStory> stories = new HashMap<>();

    /** Stores story; with replace false an already stored version of it is kept. */
    public final synchronized void updateStory(GraphQLStory story, boolean replace) {
        String id = story.getId();
        if (id == null) {
            return;
        }
        if (replace || !this.stories.containsKey(id)) {
            this.stories.put(id, story);
        }
    }
}
