package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;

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

    /**
     * Whether the post's audience is set by its target (a group's or a page's) rather than chosen
     * by the viewer, so the viewer's choice of audience does not restrict the post's actor.
     */
    public static boolean isValid(ComposerPrivacyData privacyData) {
        return privacyData != null && privacyData.privacyType == ComposerPrivacyType.FIXED;
    }

    /** The actor's name, or null without an actor. */
    public static String getName(GraphQLActor actor) {
        return actor == null ? null : actor.getName();
    }

    /** The address of the actor's profile picture, or null without an actor or picture. */
    public static String getProfilePicUrl(GraphQLActor actor) {
        GraphQLImage picture = actor == null ? null : actor.getProfilePicture();
        return picture == null ? null : picture.getUri();
    }
}
