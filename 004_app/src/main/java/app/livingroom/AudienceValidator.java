package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/** Finds who a story is by: its first listed actor, else its own actor field; null for no story. */
public final class AudienceValidator {
    private AudienceValidator() {
    }

    public static GraphQLActor getActor(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        ImmutableList<GraphQLActor> actors = story.getActors();
        if (actors != null && !actors.isEmpty() && actors.get(0) != null) {
            return actors.get(0);
        }
        return story.getActor();
    }

    public static GraphQLActor getStoryActor(GraphQLStory story) {
        return getActor(story);
    }
}
