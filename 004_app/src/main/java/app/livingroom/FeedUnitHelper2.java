package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.Map;
import java.util.WeakHashMap;

/** Keeps each story's client-side properties for as long as the story itself is held. */
public final class FeedUnitHelper2 {
    private static final Map<GraphQLStory, StoryProperties> PROPERTIES = new WeakHashMap<>();

    private FeedUnitHelper2() {
    }

    public static StoryProperties getProperties(GraphQLStory story) {
        synchronized (PROPERTIES) {
            StoryProperties properties = PROPERTIES.get(story);
            if (properties == null) {
                properties = new StoryProperties();
                PROPERTIES.put(story, properties);
            }
            return properties;
        }
    }
}
