package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/** The actor a story is by: its first actor, or null. */
public final class StoryActorUtil {
    private StoryActorUtil() {
    }

    public static GraphQLActor getActor(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        return story.getActors() == null || story.getActors().isEmpty() ? story.getActor() : story.getActors().get(0);
    }
}
