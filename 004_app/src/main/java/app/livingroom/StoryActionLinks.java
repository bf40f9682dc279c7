package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;

/** A story's action link of a given GraphQL type name, or null. */
public final class StoryActionLinks {
    private StoryActionLinks() {
    }

    public static GraphQLStoryActionLink getActionLinkByType(GraphQLStory story, String typeName) {
        return ActionLinkFinder.find(story, typeName);
    }

    public static GraphQLStoryActionLink getActionLink(GraphQLStory story, String typeName) {
        return ActionLinkFinder.find(story, typeName);
    }
}
