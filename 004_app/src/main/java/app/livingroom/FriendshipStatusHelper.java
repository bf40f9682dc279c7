package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;

/** The friendship between the viewer and a story's actor, as the add-friend part reads it. */
public final class FriendshipStatusHelper {
    private FriendshipStatusHelper() {
    }

    /** Whether the story offers an add-friend link to follow. */
    public static boolean isJoinable(GraphQLStoryActionLink actionLink) {
        return actionLink != null;
    }

    /** The friendship with the story's first actor, or null when the story has no actor. */
    public static GraphQLFriendshipStatus getFriendshipStatus(StoryAttachmentHolder holder, FeedEnvironment environment) {
        if (holder == null || !(holder.model instanceof GraphQLStory)) {
            return null;
        }
        GraphQLActor actor = StoryHelper2.getFirstActor((GraphQLStory) holder.model);
        return actor == null ? null : actor.getFriendshipStatus();
    }
}
