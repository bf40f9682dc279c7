package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.collect.ImmutableList;

/** What a feed story says about who posted it, read from its first actor. */
public final class StoryUtil {
    /** The viewer context in effect now, looked up on each get. */
    public final Provider<ViewerContext> viewerContextProvider;

    public StoryUtil(final InjectorLike injector) {
        this.viewerContextProvider = () -> (ViewerContext) ServiceLocator.getServiceById(17122, injector);
    }

    private static GraphQLActor poster(GraphQLStory story) {
        ImmutableList<GraphQLActor> actors = story == null ? null : story.getActors();
        return actors == null || actors.isEmpty() ? null : actors.get(0);
    }

    /** The id of the story's first actor, or null when it has none. */
    public static String getPosterId(GraphQLStory story) {
        GraphQLActor actor = poster(story);
        return actor == null ? null : actor.getId();
    }

    public static boolean isPageStory(GraphQLStory story) {
        GraphQLActor actor = poster(story);
        return actor != null && "Page".equals(actor.getTypeName());
    }

    public static boolean isUserStory(GraphQLStory story) {
        GraphQLActor actor = poster(story);
        return actor != null && "User".equals(actor.getTypeName());
    }

    /** Whether the story exists on the server, so updates to it can be subscribed to. */
    public static boolean isSubscribable(GraphQLStory story) {
        return story != null && story.getId() != null;
    }

    /** The story's id, which keys its comments and feedback sessions. */
    public static String getStoryId(GraphQLStory story) {
        return story == null ? null : story.getId();
    }
}
