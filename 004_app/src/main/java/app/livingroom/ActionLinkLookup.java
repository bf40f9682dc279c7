/*
 * Reads a story's own action links. The full list is never null (an empty ImmutableList stands
 * in), while both type lookups go through ActionLinkFinder and return null for a null story or no
 * matching link.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.google.common.collect.ImmutableList;

/** A story's own action links, all of them or the first of a type. */
public final class ActionLinkLookup {
    private ActionLinkLookup() {
    }

    /**
     * Callers can iterate the result without a null check.
     */
    public static ImmutableList<GraphQLStoryActionLink> getStoryActionLinks(GraphQLStory story) {
        if (story == null || story.getActionLinks() == null) {
            return ImmutableList.of();
        }
        return story.getActionLinks();
    }

    public static GraphQLStoryActionLink getActionLinkByType(GraphQLStory story, String typeName) {
        return ActionLinkFinder.find(story, typeName);
    }

    /**
     * Same result as getActionLinkByType.
     */
    public static GraphQLStoryActionLink find(GraphQLStory story, String typeName) {
        return ActionLinkFinder.find(story, typeName);
    }
}
