package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/** Facts about who posted a story. */
public final class ActorHelper {
    private ActorHelper() {
    }

    /** A story is organic when people posted it (it has actors) and no one paid to show it. */
    public static boolean isOrganic(GraphQLStory story) {
        if (story == null || story.isSponsored()) {
            return false;
        }
        ImmutableList actors = story.getActors();
        return actors != null && !actors.isEmpty();
    }

    /** The address of the actor's profile picture, or null without an actor or picture. */
    public static String getProfilePicUrl(GraphQLActor actor) {
        GraphQLImage picture = actor == null ? null : actor.getProfilePicture();
        return picture == null ? null : picture.getUri();
    }
}
