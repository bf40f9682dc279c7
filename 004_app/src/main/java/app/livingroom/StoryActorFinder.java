package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/** Finds the actor of the story an attachment's props hang under. */
public final class StoryActorFinder {
    private StoryActorFinder() {
    }

    public static GraphQLActor findActor(FeedProps holder) {
        for (FeedProps current = holder; current != null; current = current.parent) {
            if (current.value instanceof GraphQLStory) {
                return StoryHelper2.getFirstActor((GraphQLStory) current.value);
            }
        }
        return null;
    }
}
